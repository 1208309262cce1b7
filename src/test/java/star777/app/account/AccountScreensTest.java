/*
 * Drives each account screen against the mock server as member 7. Each test checks the exact form
 * body a script receives, the toast shown and which screen opens next. signedIn() fills SharedData
 * before every test, so screens that only read admin or profile data need no reply, while scripts
 * that are posted to get their replies inside each test. Bodies are compared as whole strings, so
 * the field names and their order are part of what is checked.
 */
package star777.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import star777.app.R;
import star777.app.activity.BankDetailsActivity;
import star777.app.activity.ChangePasswordActivity;
import star777.app.activity.EnquiryActivity;
import star777.app.activity.ForgetMPinActivity;
import star777.app.activity.HomeActivity;
import star777.app.activity.HowToPlayActivity;
import star777.app.activity.LoginActivity;
import star777.app.activity.MPinActivity;
import star777.app.activity.NoticeBoardActivity;
import star777.app.activity.NotificationActivity;
import star777.app.activity.ProfileActivity;
import star777.app.activity.WebActivity;
import star777.app.fragment.MyProfileFragment;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.utils.Constants;

/** For a signed-in member: MPIN, profile, bank and UPI, and the information screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends AccountTest {
    /**
     * Every bank and UPI update posts to this one script, and the status field tells them apart.
     */
    static final String PAYMENT = "updateMemberPaymentDetails.php";

    @Before
    public void member() {
        signedIn();
    }

    @Test
    public void checkMpin() {
        reply("passcode.php", SUCCESS);
        MPinActivity pin = start(MPinActivity.class);
        // Typing the code alone sends the check; no button is pressed.
        type(pin, R.id.et_mpin, "1234");
        // memberId comes from the signed-in login details, which is member 7.
        assertEquals("memberId=7&passcode=1234", body("passcode.php"));
        assertEquals(HomeActivity.class.getName(), screen(next(pin)));
    }

    @Test
    public void resetMpin() {
        reply("passCodeManipulation.php", "{\"status\":\"success\",\"Message\":\"MPin updated\"}");
        MPinActivity pin = start(MPinActivity.class);
        click(pin, R.id.tv_forgot_mpin);
        // The forget screen is started with the very intent MPinActivity fired, so it gets the
        // same extras.
        ForgetMPinActivity reset = start(ForgetMPinActivity.class, next(pin));
        type(reset, R.id.etMPin, "4321");
        type(reset, R.id.etConfirmMPin, "4321");
        click(reset, R.id.submit_tv);
        // A forgotten MPIN is reset with an empty old_passcode and action=forget.
        assertEquals("user_id=7&new_passcode=4321&old_passcode=&action=forget", body("passCodeManipulation.php"));
        assertEquals(MPinActivity.class.getName(), screen(next(reset)));
        // The toast joins "Success: " with the reply's Message.
        assertEquals("Success: MPin updated", toast());
    }

    @Test
    public void profileScreenAndFragment() {
        // Changing 500 to 900 lets the test tell the refreshed profile from the one signedIn()
        // stored.
        reply("membeProfileDetails.php", PROFILE.replace("500", "900"));
        ProfileActivity profile = start(ProfileActivity.class);
        assertEquals("Ravi", text(profile, R.id.et_user_name));
        assertEquals(MOBILE, text(profile, R.id.et_mobile_number));
        assertFalse(profile.findViewById(R.id.et_mobile_number).isEnabled());
        assertEquals("member_id=7", body("membeProfileDetails.php"));
        // The reply arrives asynchronously, so the test waits for SharedData before checking the
        // copy saved in SharedPrefs.
        waitFor(() -> SharedData.profileDetails.get(0).getMember_wallet_balance() == 900);
        assertTrue(SharedPrefs.getData(profile, SharedPrefs.keyProfileDetails).contains("900"));

        // A bare FragmentActivity hosts the fragment to show that it fills the same fields from
        // SharedData on its own.
        FragmentActivity host = start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyProfileFragment()).commitNow();
        assertEquals("Ravi", text(host, R.id.et_user_name));
        assertEquals(MOBILE, text(host, R.id.et_mobile_number));
        assertFalse(host.findViewById(R.id.et_mobile_number).isEnabled());
    }

    @Test
    public void bankAndUpiDetails() {
        reply(PAYMENT, SUCCESS);
        // The refreshed profile carries the PhonePe number typed below, so SharedData can be
        // checked after the update.
        reply("membeProfileDetails.php", PROFILE.replace("\"phone_pay_no\":\"\"", "\"phone_pay_no\":\"" + MOBILE + "\""));
        BankDetailsActivity bank = start(BankDetailsActivity.class);
        // The holder name comes prefilled with the signed-in member's name.
        assertEquals("Ravi", text(bank, R.id.et_holder_name));
        type(bank, R.id.et_acc_number, "12345678");
        type(bank, R.id.etIFSC, "SBIN0001");
        type(bank, R.id.et_bank_name_no, "SBI");
        type(bank, R.id.et_branch_name_no, "Pune");
        type(bank, R.id.etPhonePeNo, MOBILE);
        type(bank, R.id.etGPayNo, "9000000003");
        type(bank, R.id.et_paytm_no, "9000000004");
        click(bank, R.id.upi_update_btn);
        // The posts are asynchronous, so the test waits for the final toast before reading
        // bodies().
        waitForToast("Success: UPI Details updated successfully");
        // One click sends four posts in this order: bank first, then PhonePe, Google Pay and
        // Paytm, each with its PaymentMethod code as status.
        assertEquals("member_id=7&status=bank&ac_holder_name=Ravi&account_no=12345678&ifsc_code=SBIN0001"
                + "&bank_name=SBI&branch_name=Pune", bodies(PAYMENT).get(0));
        assertEquals("member_id=7&status=phonepe&mobileno=" + MOBILE, bodies(PAYMENT).get(1));
        assertEquals("member_id=7&status=gpay&mobileno=9000000003", bodies(PAYMENT).get(2));
        assertEquals("member_id=7&status=paytm&mobileno=9000000004", bodies(PAYMENT).get(3));
        assertEquals(MOBILE, SharedData.profileDetails.get(0).getPhone_pay_no());
        // A successful update closes the screen.
        assertTrue(bank.isFinishing());
    }

    @Test
    public void noticeBoard() {
        NoticeBoardActivity notice = start(NoticeBoardActivity.class);
        // Both texts come from the admin data that signedIn() stored: whatsapp_number and
        // offer_description.
        assertEquals("9000000001", text(notice, R.id.contact_wa_tv));
        assertEquals("Double bonus today", text(notice, R.id.withdraw_info_notice_tv));
    }

    @Test
    public void howToPlay() {
        HowToPlayActivity help = start(HowToPlayActivity.class);
        // The two texts come from youtube_description and youtube_des_native, and the link button
        // opens youtube_link in a view intent.
        assertEquals("Pick a market", text(help, R.id.tvHowToPlayEng));
        assertEquals("Market chunein", text(help, R.id.tvHowToPlayHin));
        click(help, R.id.yt_link);
        Intent video = next(help);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://youtu.be/play", video.getDataString());
    }

    @Test
    public void notifications() {
        reply("getNotificationList.php", "{\"status\":\"success\",\"Notificationlist\":[{\"title\":\"Result\","
                + "\"cotent\":\"Open 123\",\"created_time\":\"10:00\"}]}");
        NotificationActivity list = start(NotificationActivity.class);
        // lastid is empty on the first load.
        assertEquals("memberid=7&lastid=", body("getNotificationList.php"));
        RecyclerView rows = list.findViewById(R.id.notio_list_rv);
        // Rows appear only once the reply is bound, so the test waits for exactly one row.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Result", ((TextView) rows.getChildAt(0).findViewById(R.id.tvNotiTitle)).getText().toString());
    }

    @Test
    public void enquiryAndContactLinks() {
        EnquiryActivity enquiry = start(EnquiryActivity.class);
        assertEquals("9000000001", text(enquiry, R.id.tv_chat_no));
        click(enquiry, R.id.chat_ca_ly);
        Intent chat = next(enquiry);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat link puts +91 before the admin whatsapp_number, and the call button dials the
        // admin mobile.
        assertEquals("http://api.whatsapp.com/send?phone=+919000000001", chat.getDataString());
        click(enquiry, R.id.call_ca_ly);
        Intent call = next(enquiry);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9000000002", call.getDataString());

        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.whatsappBtn);
        // On the login screen, the WhatsApp button opens manual_whatsapp_url unchanged.
        assertEquals("https://wa.me/919000000001", next(login).getDataString());
    }

    @Test
    public void changePassword() {
        reply("change_password.php", SUCCESS);
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        type(change, R.id.et_old_pass, "secret");
        type(change, R.id.et_new_pass, "newpass");
        type(change, R.id.etConfirmPass, "newpass");
        click(change, R.id.submit_tv);
        assertEquals("member_id=7&member_password_old=secret&new_password=newpass", body("change_password.php"));
        waitForToast("Success: Password changed successfully");
        // A successful change closes the screen.
        assertTrue(change.isFinishing());
    }

    @Test
    public void liveUpdatesLoadTheSite() {
        WebActivity web = start(WebActivity.class);
        WebView view = web.findViewById(R.id.webView);
        // The web screen loads the server root, which here is the mock server's URL.
        assertEquals(Constants.domain, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void mpinPasswordAndPaymentChecks() {
        ForgetMPinActivity resetPin = start(ForgetMPinActivity.class);
        click(resetPin, R.id.submit_tv);
        // Validation toasts appear at once with no request sent, so no wait is needed before
        // reading them; each click reports only the first check that fails.
        assertEquals("Error: Please enter New MPin", toast());
        type(resetPin, R.id.etMPin, "4321");
        click(resetPin, R.id.submit_tv);
        assertEquals("Error: Please enter Confirm MPin", toast());
        type(resetPin, R.id.etConfirmMPin, "1111");
        click(resetPin, R.id.submit_tv);
        assertEquals("Error: Both MPin not matching", toast());
        // None of the three failed checks reached the server, even though no reply was registered
        // yet.
        assertTrue(bodies("passCodeManipulation.php").isEmpty());
        // The reply's Message is shown after "Error: ".
        reply("passCodeManipulation.php", "{\"status\":\"failure\",\"Message\":\"Member or new MPIN missing\"}");
        type(resetPin, R.id.etConfirmMPin, "4321");
        click(resetPin, R.id.submit_tv);
        waitForToast("Error: Member or new MPIN missing");
        // A failed reset opens no screen.
        assertNull(shadowOf(resetPin).peekNextStartedActivity());

        reply("passcode.php", "{\"status\":\"failure\"}");
        MPinActivity pin = start(MPinActivity.class);
        type(pin, R.id.et_mpin, "9999");
        // A failed passcode check shows its own message, without the Error prefix, and stays on
        // the screen.
        waitForToast("Enter Valid Passcode");
        assertNull(shadowOf(pin).peekNextStartedActivity());

        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        click(change, R.id.submit_tv);
        assertEquals("Error: Please enter Old Password", toast());
        type(change, R.id.et_old_pass, "secret");
        click(change, R.id.submit_tv);
        assertEquals("Error: Please enter New Password", toast());
        type(change, R.id.et_new_pass, "newpass");
        click(change, R.id.submit_tv);
        assertEquals("Error: Please enter Confirm Password", toast());
        type(change, R.id.etConfirmPass, "other");
        click(change, R.id.submit_tv);
        assertEquals("Error: Both Password not matching", toast());
        assertTrue(bodies("change_password.php").isEmpty());
        reply("change_password.php", "{\"status\":\"failure\"}");
        type(change, R.id.etConfirmPass, "newpass");
        click(change, R.id.submit_tv);
        // A failed change shows a fixed message, not the reply's, and keeps the screen open.
        waitForToast("Error: Something went wrong, Please try again!");
        assertFalse(change.isFinishing());

        BankDetailsActivity bank = start(BankDetailsActivity.class);
        click(bank, R.id.upi_update_btn);
        // The PhonePe number is the first check to fail, even though the bank fields are empty
        // too, so nothing is posted.
        assertEquals("Error: Please enter PhonePe Number", toast());
        assertTrue(bodies(PAYMENT).isEmpty());

        reply("getNotificationList.php", "{\"status\":\"failure\"}");
        start(NotificationActivity.class);
        // A failure reply for notifications shows this fixed message.
        waitForToast("Error: No New Notifications Found!");
    }
}
