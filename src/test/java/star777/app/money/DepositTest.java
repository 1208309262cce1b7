/*
 * Checks the deposit flow against queued replies, with the member and wallet from MoneyTest.
 * AddFundActivity turns the digit boxes or a preset into a point amount and starts PaymentActivity
 * with it, or raises a toast and starts nothing. PaymentActivity is then driven down two routes: a
 * UPI app, whose outcome the test sets through EasyUpiPayment, and the gateway page, where an
 * order is created, PaymentWebActivity opens for a result and a page address ends it. Both routes
 * must post addMoney, fetch the profile again and update the home header wallet.
 */
package star777.app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import star777.app.R;
import star777.app.activity.AddFundActivity;
import star777.app.activity.HomeActivity;
import star777.app.activity.PaymentActivity;
import star777.app.activity.PaymentWebActivity;

/** Enter a deposit amount, pay through a UPI app, pay through the gateway page. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest extends MoneyTest {

    /**
     * Taps pay and returns the points extra of the started PaymentActivity, or -1 when the checks
     * refused and nothing started; asserting the class guards against another screen being opened.
     */
    int startedPoints(AddFundActivity a) {
        click(a, R.id.TvPayNowBtn);
        Intent next = shadowOf(a).getNextStartedActivity();
        if (next == null) {
            return -1;
        }
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("points", 0);
    }

    @Test
    public void enterAmountOpensPayment() {
        AddFundActivity a = Robolectric.buildActivity(AddFundActivity.class).setup().get();
        assertEquals("₹1000", text(a, R.id.wallet_tv));
        type(a, R.id.etPointOne, "2");
        type(a, R.id.etPointTwo, "5");
        assertEquals(View.VISIBLE, a.findViewById(R.id.etPointThree).getVisibility());
        type(a, R.id.etPointThree, "0");
        // Boxes holding 2, 5 and 0 read as 250; each box shows once the one before it is filled.
        assertEquals(250, startedPoints(a));

        // a preset after a longer amount leaves no digits of it behind
        click(a, R.id.add10000);
        assertEquals(10000, startedPoints(a));
        click(a, R.id.add500);
        // After 10000 filled five boxes, the 500 preset hides the fourth box and gives 500, not
        // 50000 from leftover zeros.
        assertEquals(View.GONE, a.findViewById(R.id.etPointFour).getVisibility());
        assertEquals(500, startedPoints(a));
    }

    @Test
    public void amountChecks() {
        AddFundActivity a = Robolectric.buildActivity(AddFundActivity.class).setup().get();
        // With every box empty, nothing starts and the empty-amount toast shows.
        assertEquals(-1, startedPoints(a));
        assertToast("Error: Please enter amount");
        type(a, R.id.etPointOne, "9");
        type(a, R.id.etPointTwo, "9");
        assertEquals(-1, startedPoints(a));
        // 99 is under the 100 minimum.
        assertToast("Error: Minimum Deposit Amount 100");
        type(a, R.id.etPointTwo, "0");
        type(a, R.id.etPointThree, "0");
        // Boxes holding 9, 0 and 0 give 900, which is inside the range.
        assertEquals(900, startedPoints(a));
        click(a, R.id.add10000);
        type(a, R.id.etPointFive, "1");
        // A 1 typed in the fifth box after the 10000 preset takes the amount above 10000.
        assertEquals(-1, startedPoints(a));
        assertToast("Error: Maximum Deposit Amount 10000");
        deleteInThirdBox(a);
        // A delete in the third box empties only that box; the second keeps its 0.
        assertEquals("", text(a, R.id.etPointThree));
        assertEquals("0", text(a, R.id.etPointTwo));
    }

    PaymentActivity payment(String gatewayEnable) {
        // isGatewayEnable decides whether the gateway row shows: 1 shows it and 0 leaves it
        // hidden, as the two tests check.
        reply("gatewayStatus.php", "{\"status\":\"success\",\"isGatewayEnable\":\"" + gatewayEnable + "\"}");
        // The profile fetched again reports 1500, the balance the screen must show once points are
        // added.
        reply("membeProfileDetails.php", String.format(PROFILE, 1500, "9000000001"));
        reply("addMoney.php", "{\"status\":\"success\",\"Message\":\"Added\"}");
        // stands for the header of the home screen that payment is opened from
        HomeActivity.walletTv = new TextView(RuntimeEnvironment.getApplication());
        // 500 points is the amount every payment route must post to addMoney.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("points", 500);
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    void assertPointsAdded(PaymentActivity p) throws Exception {
        // The screen finishes after a successful add; the checks below wait for that.
        waitFor(p::isFinishing);
        assertToast("Success: Points added to wallet successfully!");
        assertEquals("7", form("membeProfileDetails.php").get("member_id"));
        assertEquals(1500, balance());
        assertEquals("₹1500", HomeActivity.walletTv.getText().toString());
        // walletTv is static, so it is cleared to keep this TextView out of later tests.
        HomeActivity.walletTv = null;
    }

    @Test
    public void upiApp() throws Exception {
        PaymentActivity p = payment("0");
        // no transaction id (the script is not there): its error shows and the spinner goes
        click(p, R.id.gPayTV);
        assertToast("Error: Client Error");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With a transaction id now answered, the next tap gets past the id step to the payment
        // itself.
        reply("transectionId.php", "{\"status\":\"success\",\"transection_id\":\"T100\"}");

        // the stand-in answers unpaid
        click(p, R.id.gPayTV);
        assertEquals("7", form("transectionId.php").get("member_id"));
        assertToast("Error: Last transaction failed, please try again");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // paid, but the server refuses the points
        reply("addMoney.php", "{\"status\":\"failure\"}");
        // The next payment result is set to success before the tap that starts it.
        EasyUpiPayment.setNextStatusForTest(TransactionStatus.SUCCESS);
        click(p, R.id.phonePeTV);
        assertToast("Error: Please try again");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A refused add keeps the payment screen open so the user can pay again.
        assertFalse(p.isFinishing());

        reply("addMoney.php", "{\"status\":\"success\",\"Message\":\"Added\"}");
        EasyUpiPayment.setNextStatusForTest(TransactionStatus.SUCCESS);
        click(p, R.id.phonePeTV);
        Map<String, String> add = form("addMoney.php");
        assertEquals("7", add.get("member_id"));
        assertEquals("500", add.get("amount"));
        assertEquals("T100", add.get("transection_id"));
        assertEquals("PhonePe", add.get("PaymentType"));
        assertPointsAdded(p);
        // Two addMoney posts were made: the refused one and this one.
        assertEquals(2, count("addMoney.php"));
        // The gateway is disabled by 0, so the gateway row stays hidden.
        assertEquals(View.GONE, p.findViewById(R.id.qrPayLy).getVisibility());
    }

    /** Pays on the gateway page, which the test leads to url; returns the order id sent. */
    String payOnPage(PaymentActivity p, String url) throws Exception {
        // Earlier orders are counted first, since each call creates one and the wait must see a
        // new one.
        long orders = count("api/create-order");
        click(p, R.id.qrPayTV);
        waitFor(() -> count("api/create-order") > orders);
        Map<String, String> order = form("api/create-order");
        assertEquals("9876543210", order.get("customer_mobile"));
        assertEquals("key1", order.get("user_token"));
        assertEquals("500", order.get("amount"));
        // The gateway page is opened for a result, carrying the order's payment_url as reurl.
        waitFor(() -> shadowOf(p).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(server.url("/pay/1").toString(), started.intent.getStringExtra("reurl"));
        assertFalse(p.isFinishing());

        PaymentWebActivity web = Robolectric.buildActivity(PaymentWebActivity.class, started.intent).setup().get();
        WebView view = web.findViewById(R.id.webUpi);
        // The page's client takes over the given address, ends the web screen and sets its result,
        // which receiveResult hands back to the payment screen.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        assertTrue(web.isFinishing());
        shadowOf(p).receiveResult(started.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        // The order id is returned so the caller can match it against the transection_id sent to
        // addMoney.
        return order.get("order_id");
    }

    @Test
    public void gatewayPage() throws Exception {
        PaymentActivity p = payment("1");
        // With the gateway enabled, the row appears once gatewayStatus has answered.
        waitFor(() -> p.findViewById(R.id.qrPayLy).getVisibility() == View.VISIBLE);
        // no gateway answer: the spinner goes and the user is asked to try again
        click(p, R.id.qrPayTV);
        assertToast("Error: Please try again!!");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        reply("api/create-order", "{\"status\":true,\"message\":\"Order Created\",\"result\":{\"payment_url\":\""
                + server.url("/pay/1") + "\"}}");
        // The failure address ends in the Payment Failed toast and posts no addMoney.
        payOnPage(p, "https://failed.com/");
        assertToast("Error: Payment Failed");

        String orderId = payOnPage(p, "https://success.com/");
        Map<String, String> add = form("addMoney.php");
        assertEquals("500", add.get("amount"));
        // The gateway route sends the order id as the transaction id and UPI as the payment type.
        assertEquals(orderId, add.get("transection_id"));
        assertEquals("UPI", add.get("PaymentType"));
        assertPointsAdded(p);
        // Only the successful page posted addMoney.
        assertEquals(1, count("addMoney.php"));
    }
}
