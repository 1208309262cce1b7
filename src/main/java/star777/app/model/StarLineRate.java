/*
 * Gson model pairing a starline game name with its rate, kept as text and null when absent.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class StarLineRate {
    @SerializedName("gameName")
    String gameName;
    @SerializedName("gameRate")
    String gameRate;

    public String getGameName() {
        return gameName;
    }

    public String getGameRate() {
        return gameRate;
    }


}
