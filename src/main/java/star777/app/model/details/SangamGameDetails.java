/*
 * Gson reads a bet reply into this class: a status string, a bet identifier string, and a wallet
 * amount from "get_new_wallet_amt_openGame".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class SangamGameDetails {
    @SerializedName("status")
    String status;
    @SerializedName("betid")
    String betid;

    /**
     * This is a primitive int, so it holds 0 when the key is absent.
     */
    @SerializedName("get_new_wallet_amt_openGame")
    int get_new_wallet_amt_openGame;

    public String getBetid() {
        return betid;
    }

    public int getGet_new_wallet_amt_openGame() {
        return get_new_wallet_amt_openGame;
    }

    public String getStatus() {
        return status;
    }


}
