/*
 * Drives the sign-in screens under Robolectric against canned server replies, then checks the form
 * bodies posted to each script, the screen started next, the toasts, and what ends up in
 * SharedData and SharedPrefs. Two helpers set up the usual starting points: logIn fills and
 * submits the password form, and registration reaches a filled registration form, with the admin
 * record's manual-registration flag chosen by the caller. The OTP tests depend on call order. The
 * countdown must end before resend is tapped, and request bodies are read back by index in the
 * order they were sent.
 */
package star777.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import star777.app.R;
import star777.app.activity.ForgetLoginActivity;
import star777.app.activity.ForgetLoginOtpActivity;
import star777.app.activity.ForgotActivity;
import star777.app.activity.HomeActivity;
import star777.app.activity.LoginActivity;
import star777.app.activity.LoginOTPActivity;
import star777.app.activity.OTPActivity;
import star777.app.activity.RegistrationActivity;
import star777.app.model.details.LoginDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;

/** Start, log in, register, OTP log-in and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AccountTest {
    static final String HOME = HomeActivity.class.getName();
    /**
     * One script serves both the registration and the log-in OTP screens. The bodies below show
     * status=0 sending or resending a code and status=1 carrying the typed code for checking.
     */
    static final String OTP = "otpVerificationRegistration.php";

    /**
     * Waits until SharedData.adminData is set before typing, so the submit comes after the admin
     * details have loaded. Returns the screen so callers can read the intent it fired and whether
     * it is finishing.
     */
    LoginActivity logIn() {
        LoginActivity login = start(LoginActivity.class);
        waitFor(() -> SharedData.adminData != null);
        type(login, R.id.login_mobile, MOBILE);
        type(login, R.id.pass_ev, "secret");
        click(login, R.id.login_get_otp_tv);
        return login;
    }

    /**
     * The flag goes into the admin reply, which must be registered before the log-in screen
     * starts. With "1", the register tap posts userRegistration.php at once. With "0", it first
     * opens OTPActivity, as the two registration tests show.
     */
    RegistrationActivity registration(String manualRegistration) {
        reply("admin_details.php", admin(manualRegistration));
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.registration_tv);
        // The registration screen is started from the intent the log-in screen fired, so it
        // receives whatever that tap put in it.
        RegistrationActivity reg = start(RegistrationActivity.class, next(login));
        waitFor(() -> SharedData.adminData != null);
        type(reg, R.id.et_user_name, "Ravi");
        type(reg, R.id.et_login_mobile, MOBILE);
        // The posted body shows etMPin becoming member_passcode=1234 and etConfirmPass becoming
        // the password.
        type(reg, R.id.etMPin, "1234");
        type(reg, R.id.etConfirmPass, "secret");
        return reg;
    }

    /**
     * The log-in post is followed by a profile request for member_id=7, an id taken from the
     * log-in reply. Only after both does the home screen open and keyIsLoggedIn get saved as "1".
     */
    @Test
    public void logInWithMobileAndPassword() {
        LoginActivity login = logIn();
        assertEquals("mobileNum=" + MOBILE + "&password=secret", body("userLogin.php"));
        assertEquals("member_id=7", body("membeProfileDetails.php"));
        assertEquals(HOME, screen(next(login)));
        assertTrue(login.isFinishing());
        assertEquals("Ravi", SharedData.loginDetails.getName());
        assertEquals("active", SharedData.profileDetails.get(0).getMember_status());
        assertEquals("1", SharedPrefs.getData(login, SharedPrefs.keyIsLoggedIn));
    }

    @Test
    public void savedSessionOpensHome() {
        assertEquals(HOME, screen(next(logIn())));
        // Clearing SharedData leaves only what was saved to SharedPrefs. A fresh log-in screen
        // must therefore restore member 7 and the 500 wallet from there and go home without any
        // typing.
        SharedData.clearData();
        LoginActivity again = start(LoginActivity.class);
        assertEquals(HOME, screen(next(again)));
        assertTrue(again.isFinishing());
        assertEquals("7", SharedData.loginDetails.getMember_id());
        assertEquals(500, SharedData.profileDetails.get(0).getMember_wallet_balance());
    }

    @Test
    public void registerDirectlyThenLogIn() {
        reply("userRegistration.php", "{\"status\":\"success\",\"member_id\":\"7\"}");
        RegistrationActivity reg = registration("1");
        click(reg, R.id.register_tv);
        // Email and referid are sent empty. Once registration succeeds, the same mobile and
        // password are posted to userLogin.php with no further tap.
        assertEquals("name=Ravi&mobileNum=" + MOBILE + "&password=secret&member_passcode=1234&email=&referid=",
                body("userRegistration.php"));
        assertEquals("mobileNum=" + MOBILE + "&password=secret", body("userLogin.php"));
        assertEquals(HOME, screen(next(reg)));
        assertEquals("7", SharedData.loginDetails.getMember_id());
        assertEquals("1", SharedPrefs.getData(reg, SharedPrefs.keyIsLoggedIn));
    }

    /**
     * OTP request order: index 0 is the send made as the screen opens, 1 the resend, and 2 the
     * verification.
     */
    @Test
    public void registerWithOtpSendResendVerify() {
        reply(OTP, SUCCESS);
        reply("userRegistration.php", "{\"status\":\"success\",\"member_id\":\"7\"}");
        RegistrationActivity reg = registration("0");
        click(reg, R.id.register_tv);
        OTPActivity otp = start(OTPActivity.class, next(reg));
        assertEquals("username=Ravi&mobileNum=" + MOBILE + "&status=0", body(OTP));
        waitForToast("Success: Otp Send Successfully");

        // The resend link only becomes visible once the countdown has run out, so it is ended here
        // first.
        countdownEnds();
        assertEquals(View.VISIBLE, otp.findViewById(R.id.resend_otp_tv).getVisibility());
        click(otp, R.id.resend_otp_tv);
        waitForToast("Success: Otp Resend Successfully");
        assertEquals("username=Ravi&mobileNum=" + MOBILE + "&status=0", bodies(OTP).get(1));

        enterOtp(otp);
        // Verification is asynchronous, so the test waits for the third OTP request before reading
        // it.
        waitForRequests(OTP, 3);
        assertEquals("username=Ravi&mobileNum=" + MOBILE + "&otp=1234&status=1", bodies(OTP).get(2));
        // Registration is posted only after the code is verified. The home intent then carries the
        // member id from the registration reply as regMember.
        Intent home = next(otp);
        assertEquals("name=Ravi&mobileNum=" + MOBILE + "&password=secret&member_passcode=1234&email=&referid=",
                body("userRegistration.php"));
        assertEquals(HOME, screen(home));
        assertEquals("7", home.getStringExtra("regMember"));
        assertEquals("1", SharedPrefs.getData(otp, SharedPrefs.keyIsLoggedIn));
    }

    @Test
    public void logInWithOtp() {
        // The prompt and the OTP requests of this screen match this record's mobile and name, so
        // the record is set before the screen starts.
        SharedData.loginDetails = SharedData.gson.fromJson(LOGIN, LoginDetails.class);
        reply(OTP, SUCCESS);
        LoginOTPActivity otp = start(LoginOTPActivity.class);
        assertEquals("Please enter the otp sent on " + MOBILE, text(otp, R.id.et_user_mobile));
        countdownEnds();
        click(otp, R.id.resend_otp_tv);
        // Opening this screen sends no OTP. Only two requests are made: the resend at index 0 and
        // the verification at index 1.
        assertEquals("username=Ravi&mobileNum=" + MOBILE + "&status=0", body(OTP));
        waitForToast("Success: Otp Resend Successfully");

        enterOtp(otp);
        waitForRequests(OTP, 2);
        assertEquals("username=Ravi&mobileNum=" + MOBILE + "&otp=1234&status=1", bodies(OTP).get(1));
        assertEquals(HOME, screen(next(otp)));
        assertEquals("1", SharedPrefs.getData(otp, SharedPrefs.keyIsLoggedIn));
        // Besides the flag, the login details are saved in SharedPrefs as JSON.
        assertEquals("7", SharedData.gson.fromJson(SharedPrefs.getData(otp, SharedPrefs.keyLoginDetails), LoginDetails.class).getMember_id());
    }

    @Test
    public void resetForgottenPasswordWithResend() {
        // The member_id 7 in this reply is what forgatePassword.php receives at the end, passed
        // from screen to screen through the OTP step.
        reply("sendOtp.php", "{\"status\":\"success\",\"member_id\":\"7\",\"name\":\"Ravi\"}");
        reply("verifyOtp.php", SUCCESS);
        reply("forgatePassword.php", SUCCESS);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forgot_pass_tv);
        ForgetLoginActivity forget = start(ForgetLoginActivity.class, next(login));
        type(forget, R.id.et_mobile, MOBILE);
        click(forget, R.id.submit_tv);
        assertEquals("mobileNum=" + MOBILE, body("sendOtp.php"));

        ForgetLoginOtpActivity otp = start(ForgetLoginOtpActivity.class, next(forget));
        assertEquals("Please enter the otp sent on " + MOBILE, text(otp, R.id.et_user_mobile));
        countdownEnds();
        click(otp, R.id.resend_otp_tv);
        waitForRequests("sendOtp.php", 2);
        assertEquals("mobileNum=" + MOBILE, bodies("sendOtp.php").get(1));
        waitForToast("Success: Otp Resend Successfully");
        // A resend keeps the OTP screen open.
        assertFalse(otp.isFinishing());

        enterOtp(otp);
        assertEquals("mobileNum=" + MOBILE + "&otp=1234", body("verifyOtp.php"));
        ForgotActivity reset = start(ForgotActivity.class, next(otp));
        type(reset, R.id.etMPin, "newpass");
        type(reset, R.id.etConfirmMPin, "newpass");
        click(reset, R.id.submit_tv);
        assertEquals("member_id=7&new_password=newpass", body("forgatePassword.php"));
        // A successful reset leads back to the log-in screen, not home.
        assertEquals(LoginActivity.class.getName(), screen(next(reset)));
        assertEquals("Success: New Password set successfully", toast());
        assertTrue(reset.isFinishing());
    }

    @Test
    public void loginChecksAndWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        // With both fields empty the password error shows, so the password is checked before the
        // mobile.
        click(login, R.id.login_get_otp_tv);
        assertEquals("Error: Please enter password", toast());
        type(login, R.id.pass_ev, "wrong");
        // A five-digit number is refused before any request is made.
        type(login, R.id.login_mobile, "98765");
        click(login, R.id.login_get_otp_tv);
        assertEquals("Error: Please enter valid mobile number", toast());

        reply("userLogin.php", "{\"status\":\"failure\"}");
        type(login, R.id.login_mobile, MOBILE);
        click(login, R.id.login_get_otp_tv);
        waitForToast("Error: Wrong mobile number or password");
        // A failure reply gets no retry, no next screen, and leaves keyIsLoggedIn as an empty
        // string.
        assertEquals(1, bodies("userLogin.php").size());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", SharedPrefs.getData(login, SharedPrefs.keyIsLoggedIn));
    }

    @Test
    public void registrationChecksAndRefusal() {
        reply("userRegistration.php", "{\"status\":\"failure\",\"msg\":\"Mobile already registered\"}");
        RegistrationActivity reg = registration("1");
        // The checks run in the order name, mobile, password, and none of the refusals posts
        // anything (asserted below).
        type(reg, R.id.et_user_name, "");
        click(reg, R.id.register_tv);
        assertEquals("Error: Please enter valid name", toast());
        type(reg, R.id.et_user_name, "Ravi");
        type(reg, R.id.et_login_mobile, "98765");
        click(reg, R.id.register_tv);
        assertEquals("Error: Please enter valid mobile", toast());
        type(reg, R.id.et_login_mobile, MOBILE);
        type(reg, R.id.etConfirmPass, "");
        click(reg, R.id.register_tv);
        assertEquals("Error: Please Enter Password", toast());
        assertTrue(bodies("userRegistration.php").isEmpty());

        type(reg, R.id.etConfirmPass, "secret");
        click(reg, R.id.register_tv);
        // The server's msg is shown after "Error: ". A refused registration never goes on to log
        // in.
        waitForToast("Error: Mobile already registered");
        assertTrue(bodies("userLogin.php").isEmpty());
        assertNull(shadowOf(reg).peekNextStartedActivity());

        // a request the server does not answer shows its error and lifts the spinner
        replies.remove("userRegistration.php");
        click(reg, R.id.register_tv);
        waitForToast("Error: Client Error");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void otpAndNewPasswordChecks() {
        SharedData.loginDetails = SharedData.gson.fromJson(LOGIN, LoginDetails.class);
        LoginOTPActivity loginOtp = start(LoginOTPActivity.class);
        click(loginOtp, R.id.log_verify_tv);
        assertEquals("Error: Please enter OTP", toast());
        // Checked against the log-in OTP screen before any OTP reply exists, with the current
        // count of OTP requests as the baseline.
        assertPartOfOtpIsNotSent(loginOtp, R.id.log_verify_tv, OTP);
        reply(OTP, SUCCESS);
        // Opened with name and mobile extras, this screen sends a code at once. The test waits for
        // that request so the helper's baseline count already includes it.
        OTPActivity register = start(OTPActivity.class, new Intent().putExtra("name", "Ravi").putExtra("mobile", MOBILE));
        waitForRequests(OTP, 1);
        assertPartOfOtpIsNotSent(register, R.id.verify_tv, OTP);

        ForgetLoginActivity forget = start(ForgetLoginActivity.class);
        type(forget, R.id.et_mobile, "98765");
        click(forget, R.id.submit_tv);
        assertEquals("Error: Please enter valid mobile number", toast());

        // A failure from verifyOtp.php shows "Otp Incorrect" and opens no reset screen.
        reply("verifyOtp.php", "{\"status\":\"failure\"}");
        ForgetLoginOtpActivity otp = start(ForgetLoginOtpActivity.class,
                new Intent().putExtra("mobile", MOBILE).putExtra("memberId", "7"));
        click(otp, R.id.verify_tv);
        assertEquals("Error: Please enter OTP", toast());
        assertPartOfOtpIsNotSent(otp, R.id.verify_tv, "verifyOtp.php");
        enterOtp(otp);
        waitForToast("Error: Otp Incorrect");
        assertNull(shadowOf(otp).peekNextStartedActivity());

        ForgotActivity reset = start(ForgotActivity.class, new Intent().putExtra("memberId", "7"));
        // The reset screen checks new password, then confirm, then that both match. Nothing is
        // posted until they do, and a failure reply keeps the screen where it is.
        click(reset, R.id.submit_tv);
        assertEquals("Error: Please enter New Password", toast());
        type(reset, R.id.etMPin, "newpass");
        click(reset, R.id.submit_tv);
        assertEquals("Error: Please enter Confirm Password", toast());
        type(reset, R.id.etConfirmMPin, "other");
        click(reset, R.id.submit_tv);
        assertEquals("Error: Both Password not matching", toast());
        assertTrue(bodies("forgatePassword.php").isEmpty());
        reply("forgatePassword.php", "{\"status\":\"failure\"}");
        type(reset, R.id.etConfirmMPin, "newpass");
        click(reset, R.id.submit_tv);
        waitForToast("Error: Please try again");
        assertNull(shadowOf(reset).peekNextStartedActivity());
    }

    /** Three of the four boxes filled, the fourth typed before the third: nothing goes to script. */
    void assertPartOfOtpIsNotSent(Activity screen, int verify, String script) {
        // Baseline count, so requests made before this helper don't affect the final comparison.
        int sent = bodies(script).size();
        type(screen, R.id.otp_one, "1");
        type(screen, R.id.otp_two, "2");
        // Clearing the toasts means the next assertion can only pass on a toast raised by the
        // following step.
        ShadowToast.reset();
        // Typing into the fourth box while the third is empty raises the error on its own, before
        // verify is tapped.
        type(screen, R.id.otp_four, "4");
        assertEquals("Error: Please enter OTP", toast());
        ShadowToast.reset();
        click(screen, verify);
        assertEquals("Error: Please enter OTP", toast());
        // Runs any work posted to the main thread before counting, so a delayed send would still
        // be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, bodies(script).size());
    }
}
