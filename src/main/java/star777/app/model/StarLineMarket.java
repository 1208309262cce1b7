/*
 * Read-only Gson model for one starline market: id, name, date, time, active status and winning
 * number, each kept as the server's text. The underscore getter names mirror the JSON keys, and
 * any key absent from the response leaves its getter returning null.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class StarLineMarket {
    @SerializedName("active_status")
    String active_status;
    @SerializedName("market_date")
    String market_date;
    @SerializedName("market_id")
    String market_id;
    @SerializedName("market_name")
    String market_name;
    @SerializedName("market_time")
    String market_time;
    @SerializedName("winningNumberStarLine")
    String winningNumberStarLine;

    public String getActive_status() {
        return active_status;
    }

    public String getMarket_date() {
        return market_date;
    }

    public String getMarket_id() {
        return market_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public String getMarket_time() {
        return market_time;
    }

    public String getWinningNumberStarLine() {
        return winningNumberStarLine;
    }


}
