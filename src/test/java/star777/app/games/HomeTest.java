/*
 * Drives HomeActivity against queued server replies. openHome sets the member status, queues user,
 * notification, admin, market and banner replies, and waits until the home fragment has finished
 * its second load. Tests then read the drawer and bottom bar views, which HomeActivity exposes as
 * static fields, and follow taps through the intents they start. They also confirm the logout and
 * exit dialogs. The market list tests check how each status is labelled, what a row tap selects,
 * and that pull-to-refresh reloads the notice and markets from new replies.
 */
package star777.app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import star777.app.R;
import star777.app.activity.GameListActivity;
import star777.app.activity.GameRatesActivity;
import star777.app.activity.HomeActivity;
import star777.app.activity.LoginActivity;
import star777.app.activity.MyBidsActivity;
import star777.app.activity.ResultActivity;
import star777.app.fragment.HomeFragment;
import star777.app.mvvm.common.SharedData;

/** The Home shell and its market list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends GameTest {
    /**
     * One market per status the list tells apart: active shows Market Running, close shows Market
     * Running Close Time, and closed shows Market Closed, as the list test checks at positions 0
     * to 2.
     */
    static final String MARKETS = "{\"status\":\"success\",\"marketList\":["
            + "{\"marketId\":\"1\",\"marketName\":\"Morning\",\"marketActiveStatus\":\"active\",\"marketOpenTime\":\"10:00\"},"
            + "{\"marketId\":\"2\",\"marketName\":\"Noon\",\"marketActiveStatus\":\"close\"},"
            + "{\"marketId\":\"3\",\"marketName\":\"Evening\",\"marketActiveStatus\":\"closed\"}]}";

    HomeActivity openHome(String status) {
        member(status);
        reply("userDetails.php", USER);
        reply("sendNotficationDetails.php", "{\"status\":\"success\",\"Message\":\"\"}");
        reply("admin_details.php", ADMIN);
        // putIfAbsent keeps a market reply that a test queued before calling openHome, as the
        // failure test does; the other replies are always replaced.
        replies.putIfAbsent("getMarketDetails.php", MARKETS);
        // The banner image points at the test server, so its load can succeed and the banner view
        // can become visible.
        reply("offerTable.php", "{\"status\":\"success\",\"Alloffercode\":[{\"offerid\":\"1\",\"offerimages\":\""
                + server.url("/banner.png") + "\"}]}");
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The fragment's chain runs twice (on view creation and on resume); the list is final
        // once the second market list has asked for the profile, and its answer enables refresh.
        waitFor(() -> requests.stream().filter(r -> r.getPath().startsWith("/membeProfileDetails.php")).count() >= 2);
        // The private listener field is read by reflection because SwipeRefreshLayout offers no
        // getter for it.
        waitFor(() -> ReflectionHelpers.getField(home.findViewById(R.id.homePageSwipe), "mListener") != null);
        return home;
    }

    /** Logout from the drawer; returns the dialog that asks to confirm. */
    static AlertDialog askLogout(HomeActivity home) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // logout_ly is a static view of HomeActivity, clicked directly once the drawer has opened
        // without animation.
        HomeActivity.logout_ly.performClick();
        // Runs main-looper work due within 200 ms so that the confirm dialog is shown and becomes
        // the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void assertVisible(int visibility, View... views) {
        for (View view : views) {
            assertEquals(visibility, view.getVisibility());
        }
    }

    @Test
    public void activeMemberGetsHeaderLinksWalletTokenAndLogout() {
        HomeActivity home = openHome("active");
        // clone reads a copy of the body buffer, leaving the recorded request readable by later
        // checks; the body is exactly user_id=7, from loginDetails.
        assertEquals("user_id=7", request("userDetails.php").getBody().clone().readUtf8());
        View header = HomeActivity.navView.getHeaderView(0);
        waitFor(() -> "Ravi".equals(text(header, R.id.tvName)));
        assertEquals("9000000002", text(header, R.id.tvMobile));
        assertEquals("7", form("sendNotficationDetails.php").get("member_id"));
        // The member id comes from the signed-in loginDetails, and the token is posted as an empty
        // value.
        assertEquals("", form("sendNotficationDetails.php").get("token"));

        assertVisible(View.VISIBLE, HomeActivity.homeLy, HomeActivity.profileLy, HomeActivity.liveUpdateLy,
                HomeActivity.changePassLy, HomeActivity.noticeLy, HomeActivity.market_rate_ly,
                HomeActivity.how_to_guide_ly, HomeActivity.logout_ly, HomeActivity.bottomView,
                HomeActivity.homeBottomView, HomeActivity.wallerLy);
        // ₹500 is the 500-point wallet that member queued.
        assertEquals("₹500", HomeActivity.walletTv.getText().toString());

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        HomeActivity.market_rate_ly.performClick();
        assertEquals(GameRatesActivity.class.getName(), nextName(home));
        // nextName consumed the rates intent, so this reads the one started by the bottom bar tap.
        home.findViewById(R.id.myBidsBottomLy).performClick();
        assertEquals(MyBidsActivity.class.getName(), nextName(home));

        AlertDialog dialog = askLogout(home);
        assertEquals("Are you sure you want to logout?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A confirmed logout clears loginDetails, starts LoginActivity and finishes home.
        assertNull(SharedData.loginDetails);
        assertEquals(LoginActivity.class.getName(), nextName(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void statementThenLogoutAndLogInAgainShowsHome() {
        HomeActivity home = openHome("active");
        home.findViewById(R.id.statementBottomLy).performClick();
        assertEquals(ResultActivity.class.getName(), nextName(home));
        askLogout(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        reply("userLogin.php", "{\"status\":\"success\",\"member_id\":\"7\",\"name\":\"Ravi\",\"mobile\":\"9000000002\"}");
        // next(home) yields the LoginActivity intent that logout started, so the login screen
        // opens with exactly that intent.
        LoginActivity login = start(LoginActivity.class, next(home));
        // The login screen loads admin details first; typing waits until adminData is set.
        waitFor(() -> SharedData.adminData != null);
        type(login, R.id.login_mobile, "9000000002");
        type(login, R.id.pass_ev, "secret");
        click(login, R.id.login_get_otp_tv);
        // peek leaves the intent in place, so next(login) below still receives the HomeActivity
        // start.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity again = start(HomeActivity.class, next(login));
        assertVisible(View.VISIBLE, HomeActivity.bottomView, HomeActivity.homeBottomView);
        // The new home shows the bottom bar and hosts HomeFragment in its container, so signing in
        // again rebuilt the full active view.
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void otherStatusGetsReducedSetAndBackAsksToExit() {
        // Any status other than active hides the home, profile, wallet and bottom views, leaving
        // only password change and logout.
        HomeActivity home = openHome("pending");
        assertVisible(View.GONE, HomeActivity.homeLy, HomeActivity.profileLy, HomeActivity.liveUpdateLy,
                HomeActivity.noticeLy, HomeActivity.market_rate_ly, HomeActivity.how_to_guide_ly,
                HomeActivity.bottomView, HomeActivity.homeBottomView, HomeActivity.wallerLy);
        assertVisible(View.VISIBLE, HomeActivity.changePassLy, HomeActivity.logout_ly);

        // The first back press shows no exit dialog; only the second one asks.
        home.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to exit App?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming exit starts an intent with the home category and finishes the activity.
        assertTrue(next(home).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    @Test
    public void marketListShowsRowsNoticeBannersRefreshesAndOpensAMarket() {
        HomeActivity home = openHome("active");
        View running = row(home, R.id.marketListRv, 0);
        assertEquals("Morning", text(running, R.id.marketNameTv));
        assertEquals("Market Running", text(running, R.id.marketStatusTv));
        assertEquals("Market Running Close Time", text(row(home, R.id.marketListRv, 1), R.id.marketStatusTv));
        View closed = row(home, R.id.marketListRv, 2);
        assertEquals("Market Closed", text(closed, R.id.marketStatusTv));
        assertEquals("Results at 9", text(home, R.id.noticeTv));
        assertVisible(View.VISIBLE, home.findViewById(R.id.noticeTv));
        waitFor(() -> home.findViewById(R.id.imgview).getVisibility() == View.VISIBLE);

        // The play button of a closed market starts nothing; click has moved the clock, so a tap
        // guard is not what blocked it.
        click(closed.findViewById(R.id.playLy));
        assertNull(nextName(home));
        // After a Jackpot visit, a regular market is what the game list shows.
        SharedData.selectedDelhiMarket = delhiMarket("9", "Delhi");
        click(running.findViewById(R.id.playLy));
        assertEquals(GameListActivity.class.getName(), nextName(home));
        // selectedMarket now holds market 1 from the tapped row, and the Delhi selection set just
        // before is gone.
        assertEquals("1", SharedData.selectedMarket.getMarketId());
        assertNull(SharedData.selectedDelhiMarket);

        SwipeRefreshLayout swipe = home.findViewById(R.id.homePageSwipe);
        // New replies replace the first ones: an admin reply with an empty notice and a one-market
        // list, so the refreshed content is told apart from the first load.
        reply("admin_details.php", ADMIN.replace("Results at 9", ""));
        reply("getMarketDetails.php", "{\"status\":\"success\",\"marketList\":[{\"marketId\":\"4\",\"marketName\":\"Night\",\"marketActiveStatus\":\"active\"}]}");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        RecyclerView list = home.findViewById(R.id.marketListRv);
        // Waits for the count to drop from 3 to 1, which only the refreshed reply produces.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Night", text(row(home, R.id.marketListRv, 0), R.id.marketNameTv));
        // An empty notice hides the notice view instead of showing a blank bar.
        assertVisible(View.GONE, home.findViewById(R.id.noticeTv));
    }

    @Test
    public void aFailedMarketListClosesTheSpinnerAndCanBeRefreshed() {
        reply("getMarketDetails.php", "{\"status\":\"failure\"}");
        HomeActivity home = openHome("active");
        // A failed market reply still dismisses the loading dialog, which is the latest dialog
        // shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // openHome waited for the refresh listener even after the failure, so a refresh can now
        // load the good list.
        reply("getMarketDetails.php", MARKETS);
        SwipeRefreshLayout swipe = home.findViewById(R.id.homePageSwipe);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertEquals("Morning", text(row(home, R.id.marketListRv, 0), R.id.marketNameTv));
    }
}
