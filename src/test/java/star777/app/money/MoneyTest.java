/*
 * Before every test, the static SharedData is reset and refilled, because it outlives a single
 * test. The static setters rewrite SharedData directly, so a test can change the balance, the
 * PhonePe number or the withdrawal switch between clicks without any server call. The instance
 * helpers read the requests the test server recorded, or wait on the UI.
 */
package star777.app.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Before;

import star777.app.R;
import star777.app.ServerTest;
import star777.app.model.data.AdminData;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.UserDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

/**
 * Shared setup of the money tests: a logged-in member (id 7, 1000 points) and the admin limits,
 * held in SharedData as login leaves them; the gateway points at the test server.
 */
public abstract class MoneyTest extends ServerTest {
    /**
     * The %d is the wallet balance and the %s is the PhonePe number. WithdrawTest also sends this
     * template as the server's profile reply, so both paths produce the same shape.
     */
    static final String PROFILE = "{\"status\":\"success\",\"profile_details\":[{\"member_wallet_balance\":%d,"
            + "\"member_status\":\"active\",\"phone_pay_no\":\"%s\"}]}";

    @Before
    public void logIn() {
        SharedData.clearData();
        // Both enums are set to NONE explicitly, so a type chosen in an earlier test cannot leak
        // into this one.
        SharedData.selectedHistoryType = Constants.HistoryType.NONE;
        SharedData.specialGameType = Constants.SpecialGameType.NONE;
        // server.url("/") ends in a slash, so script names can be appended to the gateway
        // directly.
        Constants.gateway = server.url("/").toString();
        // The key "usrname" is spelled the way the model reads it; ManualDepositTest expects this
        // value back as user_name.
        SharedData.userDetails = SharedData.gson.fromJson("{\"data\":{\"user_id\":\"7\",\"phone\":\"9876543210\","
                + "\"usrname\":\"Ravi\",\"bank_name\":\"SBI\",\"branch_name\":\"Pune\",\"ac_holder_name\":\"Ravi\","
                + "\"account_number\":\"123\",\"ifsc\":\"SBIN0001\"}}", UserDetails.class);
        setAdmin(true);
        setProfile(1000, "9000000001");
    }

    /**
     * All values are strings except iswithdrawalenabled, which is a JSON boolean built from the
     * argument. Deposits are limited to 100–10000 and withdrawals to 500–5000.
     */
    static void setAdmin(boolean withdrawalsOpen) {
        SharedData.adminData = SharedData.gson.fromJson("[{\"min_deposit_rate\":\"100\",\"max_deposite_rate\":\"10000\","
                + "\"min_withdreal_rate\":\"500\",\"max_withdrawal_rate\":\"5000\",\"iswithdrawalenabled\":" + withdrawalsOpen + ","
                + "\"is_paytm_enabled\":\"1\",\"is_gpay_enable\":\"1\",\"is_phonepe_enable\":\"1\",\"is_whatsapp_pay_enabled\":\"1\","
                + "\"upi_qr\":\"qr.png\",\"manual_upi_id\":\"admin@upi\",\"imb_api_key\":\"key1\",\"name\":\"Admin\","
                + "\"googlepay_upiid\":\"admin@okaxis\",\"marchant_code\":\"M1\",\"app_deposit_notice\":\"Deposit\","
                + "\"manual_payment_notice\":\"Pay and send\",\"withdrawal_message\":\"Withdraw\"}]",
                new TypeToken<List<AdminData>>() { }.getType());
    }

    static void setProfile(int balance, String phonePe) {
        // The list of profile details is stored whole, and balance() reads its first entry.
        SharedData.profileDetails = SharedData.gson.fromJson(String.format(PROFILE, balance, phonePe),
                ProfileDetails.class).getProfile_details();
    }

    static int balance() {
        return SharedData.profileDetails.get(0).getMember_wallet_balance();
    }

    long count(String script) {
        // Matching by prefix also counts requests that carry a query string after the script name.
        return requests.stream().filter(r -> r.getPath().startsWith("/" + script)).count();
    }

    /** Waits for the toast to show expected, failing with what it shows instead. */
    void assertToast(String expected) {
        try {
            waitFor(() -> expected.equals(toast()));
        } catch (AssertionError e) {
            assertEquals(expected, toast());
        }
    }

    /** Presses delete once in the third digit box, as a keyboard sends it: key down, then key up. */
    static void deleteInThirdBox(Activity activity) {
        activity.findViewById(R.id.etPointThree).requestFocus();
        // Idling the main looper lets the focus change settle, so the key events reach the third
        // box.
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /** Waits for the list to get its adapter, lays it out and returns the text of row's view id. */
    String row(Activity activity, int listId, int row, int id) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        // The list is measured and laid out at 1080x1920, so it creates child views.
        // getChildAt(row) only reaches rows that fit on that screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
