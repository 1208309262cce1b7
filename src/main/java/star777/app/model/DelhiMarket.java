/*
 * Read-only Gson model for one market row. Gson writes each field by reflection from the JSON key
 * in its annotation, and the getters only read the values back. Every value, times and status
 * included, stays text, and any key missing from the response leaves its field null.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class DelhiMarket {

    @SerializedName("delhiNumber")
    String delhiNumber;
    @SerializedName("market_type")
    String market_type;
    @SerializedName("marketId")
    String marketId;

    public String getDelhiNumber() {
        return delhiNumber;
    }

    public String getMarketActiveStatus() {
        return marketActiveStatus;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMarketOpenTime() {
        return marketOpenTime;
    }

    public String getMarket_type() {
        return market_type;
    }

    public String getTime() {
        return time;
    }

    @SerializedName("marketActiveStatus")
    String marketActiveStatus;
    @SerializedName("marketName")
    String marketName;
    @SerializedName("marketOpenTime")
    String marketOpenTime;
    @SerializedName("time")
    String time;
}
