/*
 * Gson reads a reply into this class: a status string and a list of StarLineMarket entries from
 * the key "starLineMarketList".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.StarLineMarket;

public class StarLineMarketListDetails {
    @SerializedName("status")
    String status;

    /**
     * If the key is absent, this list stays null.
     */
    @SerializedName("starLineMarketList")
    List<StarLineMarket> starLineMarketList;

    public List<StarLineMarket> getStarLineMarketList() {
        return starLineMarketList;
    }

    public String getStatus() {
        return status;
    }


}
