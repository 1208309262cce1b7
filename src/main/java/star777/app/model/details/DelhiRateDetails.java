/*
 * Gson reads a status string and a "gameRateList" array of GameRate entries into this class, using
 * the same keys as GameRateData.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.GameRate;

public class DelhiRateDetails {
    @SerializedName("status")
    String status;
    @SerializedName("gameRateList")
    List<GameRate> gameRateList;


    public List<GameRate> getGameRateList() {
        return gameRateList;
    }

    public String getStatus() {
        return status;
    }


}
