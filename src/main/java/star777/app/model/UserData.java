/*
 * Gson model for one user account record: login fields, contact details, bank and payment-app
 * numbers, notices, referral id and status flags. Gson writes each package-private field by
 * reflection from its annotated key. The class offers getters only, so values change only through
 * Gson or code in this package. Fields declared after the getters are mapped the same way as those
 * before them.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class UserData {
    @SerializedName("ac_holder_name")
    String ac_holder_name;
    @SerializedName("branch_name")
    String branch_name;
    @SerializedName("created_at")
    String created_at;
    @SerializedName("ifsc")
    String ifsc;
    /**
     * Held as delivered; like every field here it is a String, and it is null when the key is
     * absent.
     */
    @SerializedName("member_passcode")
    String member_passcode;
    @SerializedName("notice1")
    String notice1;
    @SerializedName("profile_picture")
    String profile_picture;
    @SerializedName("user_type")
    String user_type;
    @SerializedName("email")
    String email;
    /**
     * status and transferstatus are separate keys and are read independently; neither is a
     * boolean, so any check on them has to compare text values.
     */
    @SerializedName("status")
    String status;
    @SerializedName("transferstatus")
    String transferstatus;
    @SerializedName("usrname")
    String usrname;
    @SerializedName("password")
    String password;
    @SerializedName("paytm")
    String paytm;
    @SerializedName("gpay")
    String gpay;

    public String getAc_holder_name() {
        return ac_holder_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public String getGpay() {
        return gpay;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getMember_passcode() {
        return member_passcode;
    }

    public String getNotice1() {
        return notice1;
    }

    public String getPassword() {
        return password;
    }

    public String getPaytm() {
        return paytm;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhonepe() {
        return phonepe;
    }

    public String getPlay() {
        return play;
    }

    public String getPnotice() {
        return pnotice;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public String getReferid() {
        return referid;
    }

    public String getStatus() {
        return status;
    }

    public String getTransferstatus() {
        return transferstatus;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_registered_via() {
        return user_registered_via;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUsrname() {
        return usrname;
    }

    @SerializedName("account_number")
   String account_number;
    @SerializedName("bank_name")
   String bank_name;
    @SerializedName("phone")
    String phone;
    @SerializedName("phonepe")
    String phonepe;
    @SerializedName("play")
    String play;
    @SerializedName("pnotice")
    String pnotice;
    @SerializedName("referid")
    String referid;
    /**
     * A numeric JSON value such as 42 is still accepted here and stored as "42", because Gson's
     * String adapter reads numbers as text.
     */
    @SerializedName("user_id")
    String user_id;
    @SerializedName("user_registered_via")
    String user_registered_via;
}
