/*
 * Drives the QR payment screen in Robolectric against the test server, using the member and admin
 * limits that MoneyTest fills in before each test. The first test covers the path that succeeds:
 * it copies the UPI id, saves the QR image once storage permission is granted, and sends a deposit
 * request whose form fields it checks. The second test covers an image that cannot be saved, every
 * validation message in the order the screen checks them, and a refusal by the server. Requests
 * happen on click, so each reply is queued before the click that triggers it.
 */
package star777.app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.EditText;

import java.io.File;
import java.util.Base64;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import star777.app.R;
import star777.app.activity.QRPaymentActivity;

/** Manual/QR deposit. */
@RunWith(RobolectricTestRunner.class)
public class ManualDepositTest extends MoneyTest {

    @Test
    public void copyDownloadAndSend() throws Exception {
        // These bytes are what the test server returns for the QR path; the test only checks that
        // the saved file ends up non-empty.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        // The dispatcher that is already installed is kept, so every other script still gets its
        // scripted reply. The wrapper only changes the reply for the QR path.
        Dispatcher scripts = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                MockResponse answer = scripts.dispatch(r);
                // The path comes from upi_qr "qr.png" in MoneyTest.setAdmin. The scripted answer
                // is still produced first; only its code and body are replaced.
                return r.getPath().equals("/uploads/images/qr.png") ? answer.setResponseCode(200).setBody(new Buffer().write(png)) : answer;
            }
        });
        QRPaymentActivity a = Robolectric.buildActivity(QRPaymentActivity.class).setup().get();
        // The notice is the admin data's manual_payment_notice from setAdmin.
        assertEquals("Pay and send", text(a, R.id.addPointNoticeTv));

        click(a, R.id.copyUpiLy);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is manual_upi_id from setAdmin.
        assertEquals("admin@upi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertToast("Copy UPI Id");

        // storage is asked for first; once the user grants it the QR image is saved
        click(a, R.id.downloadQrBtn);
        // Robolectric records the permission request instead of showing a dialog. The test must
        // grant it itself and deliver the result with the same request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The shadow application is granted the permission first, so any later permission check
        // inside the activity also sees it as granted.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertToast("Success: Image Saved!");
        // Exactly one file in Downloads/Star555 means the image was written once.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Star555").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        reply("ManualDeposit.php", "{\"status\":\"success\",\"Message\":\"Request sent\"}");
        type(a, R.id.etTransactionID, "UTR1234567");
        type(a, R.id.etAmount, "500");
        click(a, R.id.sendReqBtn);
        // The user fields come from SharedData.userDetails set in logIn: phone, user_id, and
        // usrname, which is sent as user_name.
        Map<String, String> sent = form("ManualDeposit.php");
        assertEquals("9876543210", sent.get("mobile_number"));
        assertEquals("7", sent.get("user_id"));
        assertEquals("Ravi", sent.get("user_name"));
        assertEquals("500", sent.get("amount"));
        assertEquals("UTR1234567", sent.get("transaction_id"));
        // The toast is "Success: " followed by the server's Message field.
        assertToast("Success: Request sent");
    }

    @Test
    public void requestChecks() {
        // The dispatcher is not overridden here, so the QR path gets no image, and the save fails
        // even though the result reports the permission as granted.
        QRPaymentActivity a = Robolectric.buildActivity(QRPaymentActivity.class).setup().get();
        // the QR image can't be had: the user is not told it was saved
        click(a, R.id.downloadQrBtn);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertToast("Error: Image not saved, please try again");

        // Each row is a transaction id, an amount and the expected toast. The id is checked for
        // emptiness before the amount. The amount bounds of 100 and 10000 come from setAdmin. The
        // id length is checked last: 9 and 21 characters fail, while 10 and 20 pass.
        String[][] cases = {
                {"", "500", "Error: Enter Transaction Id"},
                {"UTR1234567", "", "Error: Enter amount"},
                {"UTR1234567", "99", "Error: Minimum Deposit Amount 100"},
                {"UTR1234567", "10001", "Error: Maximum Deposit Amount 10000"},
                {"UTR123456", "500", "Error: Please Enter Valid Transaction Id"},
                {"UTR123456789012345678", "500", "Error: Please Enter Valid Transaction Id"},
        };
        for (String[] c : cases) {
            type(a, R.id.etTransactionID, c[0]);
            type(a, R.id.etAmount, c[1]);
            // The reset matters because two rows expect the same text, and a leftover toast would
            // otherwise satisfy assertToast at once.
            ShadowToast.reset();
            click(a, R.id.sendReqBtn);
            assertToast(c[2]);
        }
        // an id of 20 characters passes; a refusal by the server shows the screen's own message
        reply("ManualDeposit.php", "{\"status\":\"failure\"}");
        type(a, R.id.etTransactionID, "UTR12345678901234567");
        type(a, R.id.etAmount, "100");
        click(a, R.id.sendReqBtn);
        // A "failure" reply with no Message shows this fixed text, which must match exactly as
        // spelled.
        assertToast("Error: Something want wrong! please try again!!");
        // The count of one proves that no validation failure above reached the server; only this
        // last click did.
        assertEquals(1, count("ManualDeposit.php"));
    }
}
