/*
 * Read-only Gson model for one withdrawal history entry: the owning user id, description,
 * transaction id, amount, status and update date. All of these stay as text, so the amount must be
 * converted before arithmetic, and any key missing from the response leaves its getter returning
 * null.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawHistory {
    @SerializedName("user_id")
    String user_id;
    @SerializedName("description")
    String description;
    @SerializedName("transaction_id")
    String transaction_id;
    @SerializedName("amount")
    String amount;
    @SerializedName("status")
    String status;
    @SerializedName("update_date")
    String update_date;

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getUser_id() {
        return user_id;
    }


}
