/*
 * Builds on ServerTest for the account tests. Before each test, resetState clears SharedData and
 * registers the default replies. signedIn() parses the same JSON into SharedData, so a test can
 * open screens as a logged-in member without going through login. The helpers start activities
 * with Robolectric's setup(), read the intents those activities start, wait for toasts, and
 * collect recorded form bodies, waiting wherever the app works asynchronously.
 */
package star777.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.robolectric.Robolectric;

import star777.app.R;
import star777.app.ServerTest;
import star777.app.model.details.AdminDetails;
import star777.app.model.details.LoginDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.UserDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

/**
 * Shared setup of the account tests: the server's replies for member 7 (Ravi, 9876543210) and
 * small steps a user takes on a screen.
 */
public abstract class AccountTest extends ServerTest {
    static final String MOBILE = "9876543210";
    static final String SUCCESS = "{\"status\":\"success\"}";
    static final String LOGIN = "{\"status\":\"success\",\"member_id\":\"7\",\"name\":\"Ravi\",\"mobile\":\"" + MOBILE + "\"}";
    static final String USER = "{\"status\":\"success\",\"data\":{\"user_id\":\"7\",\"usrname\":\"Ravi\",\"phone\":\"" + MOBILE + "\"}}";
    /**
     * PROFILE has a balance of 500 and an empty PhonePe number, and tests change these with
     * replace() to tell a refreshed reply apart.
     */
    static final String PROFILE = "{\"status\":\"success\",\"profile_details\":[{\"member_status\":\"active\","
            + "\"member_wallet_balance\":\"500\",\"phone_pay_no\":\"\"}]}";

    static String admin(String manualRegistration) {
        // manualRegistration becomes isManualRegistrationEnable; the other admin fields are fixed,
        // and the screen tests check them.
        return "{\"status\":\"success\",\"admin_Details\":[{\"isManualRegistrationEnable\":\"" + manualRegistration + "\","
                + "\"manual_whatsapp_url\":\"https://wa.me/919000000001\",\"whatsapp_number\":\"9000000001\","
                + "\"mobile\":\"9000000002\",\"offer_description\":\"Double bonus today\",\"youtube_description\":\"Pick a market\","
                + "\"youtube_des_native\":\"Market chunein\",\"youtube_link\":\"https://youtu.be/play\"}]}";
    }

    @Before
    public void resetState() {
        SharedData.clearData();
        SharedData.userDetails = null;
        SharedData.selectedHistoryType = Constants.HistoryType.NONE;
        SharedData.specialGameType = Constants.SpecialGameType.NONE;
        // Every test starts with these defaults and overrides one by calling reply() again.
        reply("admin_details.php", admin("1"));
        reply("userLogin.php", LOGIN);
        reply("membeProfileDetails.php", PROFILE);
    }

    /** What a signed-in member has in SharedData once Home has loaded. */
    static void signedIn() {
        // Parsing the same JSON the server sends makes this state match a real sign-in, with a
        // profile balance of 500.
        SharedData.adminData = SharedData.gson.fromJson(admin("1"), AdminDetails.class).getAdminData();
        SharedData.loginDetails = SharedData.gson.fromJson(LOGIN, LoginDetails.class);
        SharedData.userDetails = SharedData.gson.fromJson(USER, UserDetails.class);
        SharedData.profileDetails = SharedData.gson.fromJson(PROFILE, ProfileDetails.class).getProfile_details();
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible, so its start-up
        // code has run when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The intent carries extras, such as the one next() returns from an earlier screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the code 1234 into the four boxes of an OTP screen, as a user does. */
    static void enterOtp(Activity activity) {
        type(activity, R.id.otp_one, "1");
        type(activity, R.id.otp_two, "2");
        type(activity, R.id.otp_three, "3");
        type(activity, R.id.otp_four, "4");
    }

    /** Lets the 30 s resend countdown of the OTP screens run out. */
    static void countdownEnds() {
        // 31 s passes the 30 s countdown by one second, so its last tick and its finish both run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    }

    /** The next screen the activity opened, waiting for it. */
    Intent next(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // peek waits without consuming the intent; get then removes it, so the next call waits for
        // a newer start.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        // Returns the fully qualified class name, which tests compare with Class.getName().
        return intent.getComponent().getClassName();
    }

    void waitForToast(String text) {
        // toast() returns only the latest toast, so an earlier one that a newer toast replaces is
        // never seen.
        waitFor(() -> text.equals(toast()));
    }

    /** The form bodies sent to script so far, in order. */
    List<String> bodies(String script) {
        List<String> found = new ArrayList<>();
        for (RecordedRequest r : requests) {
            if (r.getPath().substring(1).startsWith(script)) {
                // Nothing waits here: only bodies already recorded are returned, which may be
                // none.
                found.add(r.getBody().clone().readUtf8());
            }
        }
        return found;
    }

    /** The last form body sent to script, waiting for it. */
    String body(String script) {
        // Waits for the request, then reads a copy of its body so the body can be read again.
        return request(script).getBody().clone().readUtf8();
    }

    /** Waits until script has had count requests. */
    void waitForRequests(String script, int count) {
        // Uses ==, so the wait ends only when exactly count bodies have arrived.
        waitFor(() -> bodies(script).size() == count);
    }
}
