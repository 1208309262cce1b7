/*
 * Gson reads a withdrawal history reply into this class: a status string and a list of
 * WithdrawHistory entries.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.WithdrawHistory;

public class WithdrawDetails {
    @SerializedName("status")
    String status;
    /**
     * The JSON key is "TransectionHistoryList", the same key DepositDetails reads, but here it
     * maps to WithdrawHistory.
     */
    @SerializedName("TransectionHistoryList")
    List<WithdrawHistory> withdrawHistories;

    public String getStatus() {
        return status;
    }

    public List<WithdrawHistory> getWithdrawHistories() {
        return withdrawHistories;
    }


}
