/*
 * Tests the withdraw screen, where the amount is typed one digit per box, against the member
 * MoneyTest sets up: 1000 points and withdrawal limits of 500–5000. The tests cover a successful
 * request that refreshes the balance and closes the screen, the order of the validation checks,
 * and a refusal by the server that leaves the screen open.
 */
package star777.app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import star777.app.R;
import star777.app.activity.WithdrawActivity;

/** Withdraw. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends MoneyTest {

    /**
     * The method needs at least three digits, one per box; "6","0","0" makes 600.
     */
    WithdrawActivity withdraw(String... digits) {
        WithdrawActivity a = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        type(a, R.id.etPointOne, digits[0]);
        type(a, R.id.etPointTwo, digits[1]);
        type(a, R.id.etPointThree, digits[2]);
        return a;
    }

    @Test
    public void withdrawal() throws Exception {
        reply("withdrawalrequest.php", "{\"status\":\"success\",\"Message\":\"Request sent\"}");
        // The profile refresh answers with 1000 − 600 = 400, and the screen then shows and stores
        // that value.
        reply("membeProfileDetails.php", String.format(PROFILE, 400, "9000000001"));
        WithdrawActivity a = withdraw("6", "0", "0");
        assertEquals("₹1000", text(a, R.id.wallet_tv));
        click(a, R.id.withdrawBtn);
        Map<String, String> sent = form("withdrawalrequest.php");
        assertEquals("7", sent.get("member_id"));
        assertEquals("600", sent.get("amount"));
        assertToast("Success: Withdraw request sent successfully");
        assertEquals(400, balance());
        assertEquals("₹400", text(a, R.id.wallet_tv));
        assertTrue(a.isFinishing());
    }

    void assertRefused(WithdrawActivity a, String message) {
        // The reset matters because a toast left from the previous check could otherwise satisfy
        // assertToast.
        ShadowToast.reset();
        click(a, R.id.withdrawBtn);
        assertToast(message);
    }

    @Test
    public void withdrawalChecks() {
        WithdrawActivity a = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The checks run in this order: empty amount; missing PhonePe number, which is checked
        // even at 6 points; balance 0, then 599, below the 600 typed; amount "60" below 500;
        // "6000" above 5000; and withdrawals closed, which is checked last while 6000 is still
        // typed.
        assertRefused(a, "Error: Please enter points");
        type(a, R.id.etPointOne, "6");
        setProfile(1000, "");
        assertRefused(a, "Error: Please enter PhonePe Number first");
        setProfile(0, "9000000001");
        type(a, R.id.etPointTwo, "0");
        type(a, R.id.etPointThree, "0");
        assertRefused(a, "Error: You have ₹0 points in your wallet");
        setProfile(599, "9000000001");
        assertRefused(a, "Error: You have 599 points in your wallet");
        type(a, R.id.etPointThree, "");
        assertRefused(a, "Error: Minimum Withdraw Limit is ₹500");
        type(a, R.id.etPointThree, "0");
        type(a, R.id.etPointFour, "0");
        assertRefused(a, "Error: Maximum Withdraw Limit is ₹5000");
        setAdmin(false);
        assertRefused(a, "Error: You can not withdrawal this time. Please try on withdrawal time");
        // None of the refusals sent a request to the server.
        assertEquals(0, count("withdrawalrequest.php"));
        WithdrawActivity b = withdraw("6", "0", "0");
        // Deleting in the third box clears it but leaves the second box unchanged.
        deleteInThirdBox(b);
        assertEquals("", text(b, R.id.etPointThree));
        assertEquals("0", text(b, R.id.etPointTwo));
    }

    @Test
    public void refusedByServer() throws Exception {
        reply("withdrawalrequest.php", "{\"status\":\"err\",\"Message\":\"Insufficient balance\"}");
        WithdrawActivity a = withdraw("5", "0", "0");
        click(a, R.id.withdrawBtn);
        assertEquals("500", form("withdrawalrequest.php").get("amount"));
        assertToast("Error: Insufficient balance");
        // There is no profile refresh after a refusal, and the screen stays open.
        assertEquals(0, count("membeProfileDetails.php"));
        assertFalse(a.isFinishing());
    }
}
