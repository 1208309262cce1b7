/*
 * Read-only Gson model for one market entry, combining open and close times, today's open number,
 * status, color and a live flag. Gson fills the fields by reflection from the annotated keys, so
 * where a field is declared in the class does not matter, and the getters just return the values.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class Market {
    @SerializedName("color")
    String color;
    @SerializedName("delhiNumber")
    String delhiNumber;
    /**
     * Primitive, so a missing key leaves false rather than null; its getter is isLive().
     */
    @SerializedName("isLive")
    boolean isLive;
    /**
     * Parsed as an int: a quoted number such as "30" still becomes 30, a non-numeric value makes
     * Gson throw, and a missing key gives 0.
     */
    @SerializedName("Duration")
    int Duration;
    @SerializedName("market_type")
    String market_type;
    @SerializedName("marketTodayOpenNumber")
    String marketTodayOpenNumber;

    public String getColor() {
        return color;
    }

    public String getDelhiNumber() {
        return delhiNumber;
    }

    public int getDuration() {
        return Duration;
    }

    public String getMarketActiveStatus() {
        return marketActiveStatus;
    }

    public String getMarketCloseTime() {
        return marketCloseTime;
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

    public String getMarketTodayOpenNumber() {
        return marketTodayOpenNumber;
    }

    public String getMarket_type() {
        return market_type;
    }

    public boolean isLive() {
        return isLive;
    }

    @SerializedName("marketActiveStatus")
    String marketActiveStatus;
    @SerializedName("marketCloseTime")
    String marketCloseTime;
    @SerializedName("marketId")
    String marketId;
    @SerializedName("marketName")
    String marketName;
    @SerializedName("marketOpenTime")
    String marketOpenTime;
}
