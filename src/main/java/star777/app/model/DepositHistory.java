/*
 * Read-only Gson model for one deposit history entry, keeping the id, amount, title, status and
 * update date as the server's text. The amount is not numeric here, so sums or comparisons need a
 * conversion first.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class DepositHistory {
    @SerializedName("transaction_id")
    String transaction_id;
    @SerializedName("amount")
    String amount;
    @SerializedName("title")
    String title;
    @SerializedName("status")
    String status;
    @SerializedName("update_date")
    String update_date;

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getUpdate_date() {
        return update_date;
    }



}
