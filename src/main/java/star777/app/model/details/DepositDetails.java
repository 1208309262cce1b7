/*
 * Gson reads a deposit history reply into this class: a status string and a list of DepositHistory
 * entries.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.DepositHistory;

public class DepositDetails {
    @SerializedName("status")
    String status;
    /**
     * The JSON key is "TransectionHistoryList", the same key BettingHistoryDetails and
     * WithdrawDetails read, but here it maps to DepositHistory.
     */
    @SerializedName("TransectionHistoryList")
    List<DepositHistory> depositHistories;

    public List<DepositHistory> getDepositHistories() {
        return depositHistories;
    }

    public String getStatus() {
        return status;
    }


}
