/*
 * Gson model pairing a game name with its amount as text; absent keys leave the fields null.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class GameRate {
    @SerializedName("gameAmount")
    String gameAmount;

    public String getGameAmount() {
        return gameAmount;
    }

    public String getGameName() {
        return gameName;
    }

    @SerializedName("gameName")
    String gameName;
}
