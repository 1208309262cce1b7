/*
 * Read-only Gson model for one wallet transaction row. It covers the amount, title, type, status
 * and update date, plus bet details (market, game, bet type, number) and transfer parties (sender,
 * receiver, transferTo). Gson fills every field by reflection, and a row carries values only for
 * the keys its JSON sends, so the getters for details a row lacks return null.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class TransectionHistory {
    /**
     * Key case must match: Gson maps "ReciverName" and "SenderName" only with these capitals.
     */
    @SerializedName("ReciverName")
    String ReciverName;
    @SerializedName("SenderName")
    String SenderName;
    @SerializedName("market_name")
    String market_name;
    @SerializedName("bet_type")
    String bet_type;
    /**
     * Filled from the "bat_number" key and read back through getBat_number(); it is text, so a
     * number arrives as a string.
     */
    @SerializedName("bat_number")
    String bat_number;
    @SerializedName("game_name")
    String game_name;
    @SerializedName("transaction_id")
    String transaction_id;
    @SerializedName("transaction_amount")
    String transaction_amount;
    @SerializedName("transaction_title")
    String transaction_title;


    public String getBat_number() {
        return bat_number;
    }

    public String getBet_type() {
        return bet_type;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getMarket_name() {
        return market_name;
    }

    public String getReciverName() {
        return ReciverName;
    }

    public String getSenderName() {
        return SenderName;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction_amount() {
        return transaction_amount;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getTransaction_title() {
        return transaction_title;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public String getTransaction_update_date() {
        return transaction_update_date;
    }

    public String getTransferTo() {
        return transferTo;
    }

    @SerializedName("status")
    String status;
    @SerializedName("transaction_type")
    String transaction_type;
    @SerializedName("transaction_update_date")
    String transaction_update_date;
    @SerializedName("transferTo")
    String transferTo;

}
