/*
 * Gson reads a history reply into this class: a status string and three separate lists, all of
 * TransectionHistory elements, each from its own JSON key.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.TransectionHistory;

public class BettingHistoryDetails {
    @SerializedName("status")
    String status;
    /**
     * This key is also read by DepositDetails and WithdrawDetails, which parse it into different
     * element types.
     */
    @SerializedName("TransectionHistoryList")
    List<TransectionHistory> TransectionHistoryList;

    /**
     * Each of the three lists is filled only if its key is in the reply; a missing key leaves that
     * list null.
     */
    @SerializedName("starLineTransectionHistory")
    List<TransectionHistory> starLineTransectionHistory;

    @SerializedName("starLineWinHistory")
    List<TransectionHistory> starLineWinHistory;

    public List<TransectionHistory> getStarLineTransectionHistory() {
        return starLineTransectionHistory;
    }

    public List<TransectionHistory> getStarLineWinHistory() {
        return starLineWinHistory;
    }

    public String getStatus() {
        return status;
    }

    public List<TransectionHistory> getTransectionHistoryList() {
        return TransectionHistoryList;
    }


}
