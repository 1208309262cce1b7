/*
 * Gson reads a reply into this class: a status string, a list of DelhiMarket entries, and a single
 * "DelhiRate" string that comes with the list.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.DelhiMarket;

public class DelhiMarketDetails {
    @SerializedName("status")
    String status;
    @SerializedName("marketList")
    List<DelhiMarket> marketList;
    /**
     * The key starts with a capital D, and matching is by exact key.
     */
    @SerializedName("DelhiRate")
    String DelhiRate;

    public String getDelhiRate() {
        return DelhiRate;
    }

    public List<DelhiMarket> getMarketList() {
        return marketList;
    }

    public String getStatus() {
        return status;
    }


}
