/*
 * Holds the app-wide settings record from the server, mapped by Gson from the JSON keys in each
 * annotation. It covers contact channels, payment ids and notes for each payment app, deposit,
 * withdrawal, bid and transfer limits, enable flags, notice and home-screen texts, video links,
 * and welcome and referral offers. Almost every value is a String, so limits and flags arrive as
 * text and must be converted or compared as text before use. The getters only read fields;
 * setApp_home_notice is the single setter, letting the home notice be replaced after parsing.
 */
package star777.app.model.data;

import com.google.gson.annotations.SerializedName;

public class AdminData {
    /**
     * app_url and the other link fields are plain strings; nothing in this class checks that they
     * parse as URLs.
     */
    @SerializedName("app_url")
    String app_url;
    @SerializedName("id")
    String id;
    @SerializedName("home_above_starline")
    String home_above_starline;
    /**
     * String flag read from the "iswithdrwaltenable" key. It is separate from the boolean below,
     * so the two can disagree, and each must be read through its own getter.
     */
    @SerializedName("iswithdrwaltenable")
    String iswithdrwaltenable;
    /**
     * Boolean flag from a different key. A missing key leaves false, and Gson accepts JSON
     * true/false as well as quoted strings, reading a quoted "true" as true and a quoted "yes" as
     * false.
     */
    @SerializedName("iswithdrawalenabled")
    boolean iswithdrawalenabled;
    /**
     * The deposit, withdrawal, bid and transfer bounds below are all text. A value such as "500"
     * must be parsed before it is compared with an amount, because comparing them as strings would
     * put "1000" before "500". A missing key gives null, which parsing rejects.
     */
    @SerializedName("max_deposite_rate")
    String max_deposite_rate;
    @SerializedName("max_withdrawal_rate")
    String max_withdrawal_rate;
    @SerializedName("maximum_bid_amount")
    String maximum_bid_amount;
    @SerializedName("maximum_transfer")
    String maximum_transfer;
    @SerializedName("min_betting_rate")
    String min_betting_rate;
    @SerializedName("min_deposit_rate")
    String min_deposit_rate;
    @SerializedName("min_withdreal_rate")
    String min_withdreal_rate;
    @SerializedName("minimum_bid_money")
    String minimum_bid_money;
    @SerializedName("minimum_transfer")
    String minimum_transfer;
    @SerializedName("mobile")
    String mobile;
    @SerializedName("name")
    String name;
    @SerializedName("offer_description")
    String offer_description;
    @SerializedName("other_paynote")
    String other_paynote;
    /**
     * Each payment app has its own UPI id field (otherupi, paytm, googlepay, phonpe, whatsapp_pay,
     * amazon_pay), and several have a matching note field. The is_*_enable flags are stored
     * separately, so an id can be present while its flag says off, and the reverse.
     */
    @SerializedName("otherupi_id")
    String otherupi_id;
    @SerializedName("payment_proof")
    String payment_proof;
    @SerializedName("paytm_upiid")
    String paytm_upiid;
    @SerializedName("paytm_upinote")
    String paytm_upinote;
    @SerializedName("email")
    String email;
    @SerializedName("app_deposit_notice")
    String app_deposit_notice;
    @SerializedName("home_title_message1")
    String home_title_message1;
    @SerializedName("home_title_message2")
    String home_title_message2;
    /**
     * isManualRegistrationEnable and the is_* keys below are text flags whose key names mix
     * "_enable" and "_enabled", and each is matched exactly as written. An absent key gives null,
     * so a constant-first comparison returns false instead of throwing.
     */
    @SerializedName("isManualRegistrationEnable")
    String isManualRegistrationEnable;
    @SerializedName("is_amazon_pay_enabled")
    String is_amazon_pay_enabled;
    @SerializedName("is_gpay_enable")
    String is_gpay_enable;
    @SerializedName("is_paytm_enabled")
    String is_paytm_enabled;
    @SerializedName("is_phonepe_enable")
    String is_phonepe_enable;
    @SerializedName("is_whatsapp_pay_enabled")
    String is_whatsapp_pay_enabled;
    @SerializedName("manual_payment_notice")
    String manual_payment_notice;
    @SerializedName("refer_amount")
    String refer_amount;
    @SerializedName("refer_description")
    String refer_description;
    @SerializedName("telegram_link")
    String telegram_link;
    @SerializedName("txt_addfundmsg")
    String txt_addfundmsg;
    @SerializedName("txt_withdrawalnoticemsg")
    String txt_withdrawalnoticemsg;
    @SerializedName("upi_id")
    String upi_id;
    /**
     * Kept exactly as sent; this model does no image handling on it.
     */
    @SerializedName("upi_qr")
    String upi_qr;
    @SerializedName("pending_account_message")
    String pending_account_message;
    @SerializedName("whatsapp_number")
    String whatsapp_number;
    @SerializedName("whatsapp_pay_upiid")
    String whatsapp_pay_upiid;
    @SerializedName("withdrawal_message")
    String withdrawal_message;
    /**
     * The withdrawal close and open times are raw text under capitalized JSON keys, so any
     * time-window check has to parse them first.
     */
    @SerializedName("WithdrwalCloseTime")
    String WithdrwalCloseTime;
    @SerializedName("WithdrwalOpenTime")
    String WithdrwalOpenTime;
    @SerializedName("amazon_pay_upiid")
    String amazon_pay_upiid;
    @SerializedName("app_home_notice")
    String app_home_notice;
    @SerializedName("contact_email")
    String contact_email;
    @SerializedName("google_paynote")
    String google_paynote;
    @SerializedName("googlepay_upiid")
    String googlepay_upiid;
    @SerializedName("home_above_games")
    String home_above_games;
    @SerializedName("home_above_login")
    String home_above_login;
    @SerializedName("imb_api_key")
    String imb_api_key;
    @SerializedName("manual_upi_id")
    String manual_upi_id;
    @SerializedName("manual_whatsapp_url")
    String manual_whatsapp_url;
    @SerializedName("marchant_code")
    String marchant_code;
    @SerializedName("phonepe_upinote")
    String phonepe_upinote;
    @SerializedName("phonpe_upiid")
    String phonpe_upiid;
    @SerializedName("youtube_des_native")
    String youtube_des_native;
    @SerializedName("youtube_description")
    String youtube_description;
    @SerializedName("youtube_link")
    String youtube_link;
    /**
     * welcome_bonus, like refer_amount, is an amount kept as text and needs converting before
     * arithmetic.
     */
    @SerializedName("welcome_bonus")
    String welcome_bonus;
    @SerializedName("welcome_description")
    String welcome_description;
    @SerializedName("welcome_title")
    String welcome_title;

    /**
     * Every getter returns the stored reference directly, so a field Gson left null reaches the
     * caller as null.
     */
    public String getAmazon_pay_upiid() {
        return amazon_pay_upiid;
    }

    public String getApp_deposit_notice() {
        return app_deposit_notice;
    }

    public String getApp_home_notice() {
        return app_home_notice;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getContact_email() {
        return contact_email;
    }

    public String getEmail() {
        return email;
    }

    public String getGoogle_paynote() {
        return google_paynote;
    }

    public String getGooglepay_upiid() {
        return googlepay_upiid;
    }

    public String getHome_above_games() {
        return home_above_games;
    }

    public String getHome_above_login() {
        return home_above_login;
    }

    public String getHome_above_starline() {
        return home_above_starline;
    }

    public String getHome_title_message1() {
        return home_title_message1;
    }

    public String getHome_title_message2() {
        return home_title_message2;
    }

    public String getId() {
        return id;
    }

    public String getImb_api_key() {
        return imb_api_key;
    }

    public String getIsManualRegistrationEnable() {
        return isManualRegistrationEnable;
    }

    public String getIs_amazon_pay_enabled() {
        return is_amazon_pay_enabled;
    }

    public String getIs_gpay_enable() {
        return is_gpay_enable;
    }

    public String getIs_paytm_enabled() {
        return is_paytm_enabled;
    }

    public String getIs_phonepe_enable() {
        return is_phonepe_enable;
    }

    public String getIs_whatsapp_pay_enabled() {
        return is_whatsapp_pay_enabled;
    }

    /**
     * The only non-String getter here; it returns false whenever the key was absent, since a
     * primitive cannot be null.
     */
    public boolean getIswithdrawalenabled() {
        return iswithdrawalenabled;
    }

    /**
     * Returns the text flag, which may be null; it is independent of getIswithdrawalenabled.
     */
    public String getIswithdrwaltenable() {
        return iswithdrwaltenable;
    }

    public String getManual_payment_notice() {
        return manual_payment_notice;
    }

    public String getManual_upi_id() {
        return manual_upi_id;
    }

    public String getManual_whatsapp_url() {
        return manual_whatsapp_url;
    }

    public String getMarchant_code() {
        return marchant_code;
    }

    public String getMax_deposite_rate() {
        return max_deposite_rate;
    }

    public String getMax_withdrawal_rate() {
        return max_withdrawal_rate;
    }

    public String getMaximum_bid_amount() {
        return maximum_bid_amount;
    }

    public String getMaximum_transfer() {
        return maximum_transfer;
    }

    public String getMin_betting_rate() {
        return min_betting_rate;
    }

    public String getMin_deposit_rate() {
        return min_deposit_rate;
    }

    public String getMin_withdreal_rate() {
        return min_withdreal_rate;
    }

    public String getMinimum_bid_money() {
        return minimum_bid_money;
    }

    public String getMinimum_transfer() {
        return minimum_transfer;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOffer_description() {
        return offer_description;
    }

    public String getOther_paynote() {
        return other_paynote;
    }

    public String getOtherupi_id() {
        return otherupi_id;
    }

    public String getPayment_proof() {
        return payment_proof;
    }

    public String getPaytm_upiid() {
        return paytm_upiid;
    }

    public String getPaytm_upinote() {
        return paytm_upinote;
    }

    public String getPending_account_message() {
        return pending_account_message;
    }

    public String getPhonepe_upinote() {
        return phonepe_upinote;
    }

    public String getPhonpe_upiid() {
        return phonpe_upiid;
    }

    public String getRefer_amount() {
        return refer_amount;
    }

    public String getRefer_description() {
        return refer_description;
    }

    public String getTelegram_link() {
        return telegram_link;
    }

    public String getTxt_addfundmsg() {
        return txt_addfundmsg;
    }

    public String getTxt_withdrawalnoticemsg() {
        return txt_withdrawalnoticemsg;
    }

    public String getUpi_id() {
        return upi_id;
    }

    public String getUpi_qr() {
        return upi_qr;
    }

    public String getWelcome_bonus() {
        return welcome_bonus;
    }

    public String getWelcome_description() {
        return welcome_description;
    }

    public String getWelcome_title() {
        return welcome_title;
    }

    public String getWhatsapp_number() {
        return whatsapp_number;
    }

    public String getWhatsapp_pay_upiid() {
        return whatsapp_pay_upiid;
    }

    public String getWithdrawal_message() {
        return withdrawal_message;
    }

    public String getWithdrwalCloseTime() {
        return WithdrwalCloseTime;
    }

    public String getWithdrwalOpenTime() {
        return WithdrwalOpenTime;
    }

    public String getYoutube_des_native() {
        return youtube_des_native;
    }

    public String getYoutube_description() {
        return youtube_description;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    /**
     * The only mutator. It overwrites the parsed home notice in this instance, so later
     * getApp_home_notice calls return the new value, including null if null is passed.
     */
    public void setApp_home_notice(String app_home_notice) {
        this.app_home_notice = app_home_notice;
    }
}
