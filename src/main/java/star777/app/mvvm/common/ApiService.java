/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation from these
 * annotations; each path is relative and is resolved against the base URL of the Retrofit instance
 * that creates the service. Methods marked @FormUrlEncoded send their arguments as a form-encoded
 * body, each under the key quoted in its @Field. The GET methods and the bare @POST methods send
 * no fields at all. Each method only returns a Call, so no request is sent until the caller runs
 * execute() or enqueue(). The reply body is converted into the Call's type by the converter
 * registered on that Retrofit instance, and a Call can run only once, so clone() it to retry.
 */
package star777.app.mvvm.common;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import star777.app.model.details.AddPointData;
import star777.app.model.details.AdminDetails;
import star777.app.model.details.AppUpdateDetails;
import star777.app.model.details.BannerImageDetails;
import star777.app.model.details.BettingHistoryDetails;
import star777.app.model.details.CommonResponseDetails;
import star777.app.model.details.DelhiMarketDetails;
import star777.app.model.details.DelhiRateDetails;
import star777.app.model.details.DepositDetails;
import star777.app.model.details.ForgatPasswordDetails;
import star777.app.model.details.GameRateData;
import star777.app.model.details.GatewayStatusDetails;
import star777.app.model.details.LoginDetails;
import star777.app.model.details.ManualPaymentDetails;
import star777.app.model.details.MarketList;
import star777.app.model.details.NotificationData;
import star777.app.model.details.OpenGameDetails;
import star777.app.model.details.PassCodeManipulationDetails;
import star777.app.model.details.PinDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.PushTokenDetails;
import star777.app.model.details.RegistrationDetails;
import star777.app.model.details.ResendOtpDetails;
import star777.app.model.details.SangamGameDetails;
import star777.app.model.details.SendOtpDetails;
import star777.app.model.details.SendOtpForgetDetails;
import star777.app.model.details.StarLineMarketListDetails;
import star777.app.model.details.StarLineRateDetails;
import star777.app.model.details.TransactionIdData;
import star777.app.model.details.UserDetails;
import star777.app.model.details.VerifyOtpDetails;
import star777.app.model.details.VerifyOtpForgetDetails;
import star777.app.model.details.WithdrawDetails;
import star777.app.model.details.WithdrawPointData;

/**
 * Field keys go to the server exactly as quoted, so each key must keep its spelling, including
 * transection_id and openGame_bet_datails. Renaming only the Java parameter changes nothing in the
 * request.
 */
public interface ApiService {
    /**
     * Registration sends the passcode under member_passcode and the referral under referid. Every
     * value travels as a String, so numbers such as the mobile number are passed as text.
     */
    @FormUrlEncoded
    @POST("userRegistration.php")
    Call<RegistrationDetails> postRegistration(@Field("name") String name, @Field("mobileNum") String mobileNum,
                                               @Field("password") String password, @Field("member_passcode") String passcode,
                                               @Field("email") String email, @Field("referid") String referId);

    /**
     * sendOtp and reSendOtp post the same three keys to the same path, so the value passed as
     * status is all that separates their requests. They differ only in the type the reply is read
     * into.
     */
    @FormUrlEncoded
    @POST("otpVerificationRegistration.php")
    Call<SendOtpDetails> sendOtp(@Field("username") String username,
                                 @Field("mobileNum") String mobileNum,
                                 @Field("status") String status);

    @FormUrlEncoded
    @POST("otpVerificationRegistration.php")
    Call<ResendOtpDetails> reSendOtp(@Field("username") String username,
                                     @Field("mobileNum") String mobileNum,
                                     @Field("status") String status);

    /**
     * verifyOtp posts to that same path and adds the otp field to the three keys.
     */
    @FormUrlEncoded
    @POST("otpVerificationRegistration.php")
    Call<VerifyOtpDetails> verifyOtp(@Field("username") String username,
                                     @Field("mobileNum") String mobileNum,
                                     @Field("otp") String otp,
                                     @Field("status") String status);

    @FormUrlEncoded
    @POST("userLogin.php")
    Call<LoginDetails> getLoginDetails(@Field("mobileNum") String mobileNum,
                                       @Field("password") String password);

    /**
     * Unlike postChangePassword, this call sends no old password, only member_id and new_password.
     */
    @FormUrlEncoded
    @POST("forgatePassword.php")
    Call<ForgatPasswordDetails> forGetPasswordDetails(@Field("member_id") String member_id,
                                                      @Field("new_password") String new_password);

    /**
     * Plain GET with no arguments; getAdminDetails and getGatewayStatusDetails likewise take
     * nothing from the caller.
     */
    @GET("fetchAppDetails.php")
    Call<AppUpdateDetails> getAppUpdates();

    @GET("admin_details.php")
    Call<AdminDetails> getAdminDetails();

    @FormUrlEncoded
    @POST("membeProfileDetails.php")
    Call<ProfileDetails> getProfileDetails(@Field("member_id") String member_id);

    /**
     * The payment type goes under the capitalised key PaymentType while the other keys are
     * lowercase, and the transaction id goes under transection_id.
     */
    @FormUrlEncoded
    @POST("addMoney.php")
    Call<AddPointData> postAddPoint(@Field("member_id") String member_id,
                                    @Field("amount") String amount,
                                    @Field("transection_id") String transection_id,
                                    @Field("PaymentType") String paymentType);

    @FormUrlEncoded
    @POST("GetDepositeHistory.php")
    Call<DepositDetails> getDepositHistory(@Field("member_id") String member_id);

    @FormUrlEncoded
    @POST("transectionId.php")
    Call<TransactionIdData> postTransectionId(@Field("member_id") String member_id);

    /**
     * Withdrawal sends only the member id and the amount; no payout account fields are part of
     * this request.
     */
    @FormUrlEncoded
    @POST("withdrawalrequest.php")
    Call<WithdrawPointData> postWithdrawPoint(@Field("member_id") String member_id,
                                              @Field("amount") String amount);

    @FormUrlEncoded
    @POST("GetWithDrawHistory.php")
    Call<WithdrawDetails> getWithdrawHistory(@Field("member_id") String member_id);

    @POST("gameRate.php")
    Call<GameRateData> getGameRate();

    /**
     * The whole bet goes in one string field, openGame_bet_datails. postDelhiGameDetails uses the
     * same key and reply type, so only the path separates the two calls.
     */
    @FormUrlEncoded
    @POST("openGame.php")
    Call<OpenGameDetails> postOpenGameDetails(@Field("openGame_bet_datails") String openGame_bet_datails);

    @FormUrlEncoded
    @POST("delhiGame.php")
    Call<OpenGameDetails> postDelhiGameDetails(@Field("openGame_bet_datails") String openGame_bet_datails);

    /**
     * Starline bids also travel as a single string, but under the key star_line_bid.
     */
    @FormUrlEncoded
    @POST("starLineBid.php")
    Call<OpenGameDetails> postStarLineBid(@Field("star_line_bid") String star_line_bid);

    /**
     * date_from and date_to are passed through untouched, and nothing here checks their format.
     * The bid, winning, Delhi, starline and wallet histories are all parsed into
     * BettingHistoryDetails, so that one type has to fit every one of those replies.
     */
    @FormUrlEncoded
    @POST("transectionHistory.php")
    Call<BettingHistoryDetails> getBidHistory(@Field("member_id") String member_id,
                                              @Field("date_from") String date_from,
                                              @Field("date_to") String date_to);

    @FormUrlEncoded
    @POST("GetWinningTransactionDetails.php")
    Call<BettingHistoryDetails> getWiningHistory(@Field("member_id") String member_id,
                                                 @Field("date_from") String date_from,
                                                 @Field("date_to") String date_to);

    /**
     * Starline histories take no date range, only member_id.
     */
    @FormUrlEncoded
    @POST("starLineTrasectionHistory.php")
    Call<BettingHistoryDetails> getStarLineHistory(@Field("member_id") String member_id);

    @FormUrlEncoded
    @POST("starLineWinHistory.php")
    Call<BettingHistoryDetails> getStarLineWinHistory(@Field("member_id") String member_id);

    @FormUrlEncoded
    @POST("change_password.php")
    Call<CommonResponseDetails> postChangePassword(@Field("member_id") String member_id,
                                                   @Field("member_password_old") String member_password_old,
                                                   @Field("new_password") String new_password);

    /**
     * postUPIDetails and postBankDetails share one path and the status key. The UPI form adds
     * mobileno and the bank form adds five account fields, so status is the key common to both
     * requests.
     */
    @FormUrlEncoded
    @POST("updateMemberPaymentDetails.php")
    Call<CommonResponseDetails> postUPIDetails(@Field("member_id") String member_id,
                                               @Field("status") String status,
                                               @Field("mobileno") String mobileno);

    @FormUrlEncoded
    @POST("updateMemberPaymentDetails.php")
    Call<CommonResponseDetails> postBankDetails(@Field("member_id") String member_id,
                                                @Field("status") String status,
                                                @Field("ac_holder_name") String ac_holder_name,
                                                @Field("account_no") String account_no,
                                                @Field("ifsc_code") String ifsc_code,
                                                @Field("bank_name") String bank_name,
                                                @Field("branch_name") String branch_name);

    @POST("starLineMarketList.php")
    Call<StarLineMarketListDetails> getStarLineMarket();

    @POST("starLineRate.php")
    Call<StarLineRateDetails> getStarLineRate();

    @POST("gameRateDelhi.php")
    Call<DelhiRateDetails> getDelhiGameRate();

    @POST("getDelhiMarket.php")
    Call<DelhiMarketDetails> getDelhiMarket();

    @FormUrlEncoded
    @POST("getdelhiBidHistory.php")
    Call<BettingHistoryDetails> getdelhiBidHistory(@Field("member_id") String member_id,
                                                   @Field("date_from") String date_from,
                                                   @Field("date_to") String date_to);

    @FormUrlEncoded
    @POST("getDelhiWinningHistory.php")
    Call<BettingHistoryDetails> getDelhiWinningHistory(@Field("member_id") String member_id,
                                              @Field("date_from") String date_from,
                                              @Field("date_to") String date_to);

    @POST("offerTable.php")
    Call<BannerImageDetails> getBannerImages();


    @POST("getMarketDetails.php")
    Call<MarketList> getMarketDetailsList();

    /**
     * Manual deposit names the user by mobile_number, user_id and user_name instead of member_id.
     * It sends the reference under transaction_id, not the transection_id key that postAddPoint
     * uses.
     */
    @FormUrlEncoded
    @POST("ManualDeposit.php")
    Call<ManualPaymentDetails> getManualPaymentDetails(@Field("mobile_number") String mobile_number,
                                                       @Field("user_id") String user_id,
                                                       @Field("user_name") String user_name,
                                                       @Field("amount") String amount,
                                                       @Field("transaction_id") String transaction_id);

    /**
     * The method has the same name as its return type; the request posts only user_id.
     */
    @FormUrlEncoded
    @POST("userDetails.php")
    Call<UserDetails> UserDetails(@Field("user_id") String user_id);

    /**
     * One path handles passcode requests: the action value is sent along with new_passcode and
     * old_passcode.
     */
    @FormUrlEncoded
    @POST("passCodeManipulation.php")
    Call<PassCodeManipulationDetails> PassCodeManipulation(@Field("user_id") String user_id,
                                                           @Field("new_passcode") String new_passcode,
                                                           @Field("old_passcode") String old_passcode,
                                                           @Field("action") String action);

    @FormUrlEncoded
    @POST("GetWalletTransactionHistory.php")
    Call<BettingHistoryDetails> getWalletHistory(@Field("member_id") String member_id);

    /**
     * A Sangam bet carries its two numbers as separate fields, plus market, game and choice
     * identifiers and the amount, all as Strings.
     */
    @FormUrlEncoded
    @POST("sangamBat.php")
    Call<SangamGameDetails> postSangamGame(@Field("member_id") String member_id,
                                           @Field("market_id") String market_id,
                                           @Field("market_name") String market_name,
                                           @Field("game_name") String game_name,
                                           @Field("game_id") String game_id,
                                           @Field("choice_id") String choice_id,
                                           @Field("bat_number_sangam_one") String bat_number_sangam_one,
                                           @Field("bat_number_sangam_second") String bat_number_sangam_second,
                                           @Field("bet_type") String bet_type,
                                           @Field("bat_amount") String bat_amount);

    /**
     * The currentId argument is sent under the key lastid, and the member id under memberid with
     * no underscore.
     */
    @FormUrlEncoded
    @POST("getNotificationList.php")
    Call<NotificationData> getNotificationList(@Field("memberid") String memberId, @Field("lastid") String currentId);

    @FormUrlEncoded
    @POST("sendNotficationDetails.php")
    Call<PushTokenDetails> postDeviceToken(@Field("member_id") String member_id,
                                           @Field("token") String token);

    /**
     * These two calls use their own paths rather than the registration OTP path, and they send the
     * number under mobileNum.
     */
    @FormUrlEncoded
    @POST("verifyOtp.php")
    Call<VerifyOtpForgetDetails> verifyOtpForgetDetails(@Field("mobileNum") String mobile_num,
                                                        @Field("otp") String otp);

    @FormUrlEncoded
    @POST("sendOtp.php")
    Call<SendOtpForgetDetails> sendOtpForgetDetails(@Field("mobileNum") String mobile_num);

    @GET("gatewayStatus.php")
    Call<GatewayStatusDetails> getGatewayStatusDetails();

    /**
     * Sends the member id as memberId, unlike the member_id key that most calls use.
     */
    @FormUrlEncoded
    @POST("passcode.php")
    Call<PinDetails> postCheckMPin(@Field("memberId") String memberId,
                                   @Field("passcode") String passcode);

}
