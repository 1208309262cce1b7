/*
 * Gson reads a reply into this class: a status string and a list of Market entries under the key
 * "marketList".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.Market;

public class MarketList {
    @SerializedName("status")
    String status;
    @SerializedName("marketList")
    List<Market> marketList;

    public List<Market> getMarketList() {
        return marketList;
    }

    public String getStatus() {
        return status;
    }


}
