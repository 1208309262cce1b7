/*
 * Gson model for a member's profile: name, mobile, betting, transfer and account status, wallet
 * balance, bank details and per-app payment numbers. Gson fills the package-private fields from
 * the annotated keys, and the class exposes getters only. The wallet balance is the only numeric
 * value; everything else, including the status values, is text.
 */
package star777.app.model.data;

import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("member_bettingstatus")
    String member_bettingstatus;
    /**
     * Parsed as an int: 150 or "150" both give 150. A decimal such as 150.5 makes Gson throw a
     * syntax error and fail the whole parse. A missing key gives 0, which a reader cannot tell
     * apart from an empty wallet.
     */
    @SerializedName("member_wallet_balance")
    int member_wallet_balance;
    @SerializedName("member_transferstatus")
    String member_transferstatus;
    @SerializedName("member_status")
    String member_status;
    @SerializedName("member_mobile")
    String member_mobile;
    @SerializedName("member_name")
    String member_name;
    @SerializedName("bank_name")
    String bank_name;
    @SerializedName("branch_name")
    String branch_name;
    @SerializedName("ifsc_code")
    String ifsc_code;
    @SerializedName("ac_holder_name")
    String ac_holder_name;
    @SerializedName("amazon_pay_n")
    String amazon_pay_n;
    @SerializedName("google_pay_no")
    String google_pay_no;
    @SerializedName("paytm_no")
    String paytm_no;
    @SerializedName("phone_pay_no")
    String phone_pay_no;
    @SerializedName("whatsapp_pay_no")
    String whatsapp_pay_no;
    /**
     * Kept as text, so a quoted account number keeps its leading zeros; for example, "00123" stays
     * "00123".
     */
    @SerializedName("account_no")
    String account_no;

    public String getAc_holder_name() {
        return ac_holder_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getAmazon_pay_n() {
        return amazon_pay_n;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getGoogle_pay_no() {
        return google_pay_no;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getMember_bettingstatus() {
        return member_bettingstatus;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_status() {
        return member_status;
    }

    public String getMember_transferstatus() {
        return member_transferstatus;
    }

    public int getMember_wallet_balance() {
        return member_wallet_balance;
    }

    public String getPaytm_no() {
        return paytm_no;
    }

    public String getPhone_pay_no() {
        return phone_pay_no;
    }

    public String getWhatsapp_pay_no() {
        return whatsapp_pay_no;
    }


}
