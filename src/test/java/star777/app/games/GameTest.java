/*
 * Base for Robolectric screen tests that run against replies queued on the test server. Before
 * each test, signIn refills the static SharedData session and queues the profile reply. Helpers
 * then start activities, drain the main looper and poll with waitFor until asynchronous replies
 * have landed. Taps go through click, which moves the clock past tap guards and drops earlier
 * toasts, so a following toast() sees only what that tap raised. Lists are read through row, which
 * waits for adapter items before asking for a laid-out view holder, and started screens are read
 * through next, which consumes the recorded intent.
 */
package star777.app.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import star777.app.R;
import star777.app.ServerTest;
import star777.app.model.DelhiMarket;
import star777.app.model.Market;
import star777.app.model.details.AdminDetails;
import star777.app.model.details.LoginDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.UserDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

/**
 * Shared setup of the home and game tests: a signed-in active member 7 with 500 points, admin
 * bid limits 10 to 1000, no market selected; a tall screen, so that the lists lay out the rows the tests use.
 */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class GameTest extends ServerTest {
    /**
     * Admin reply whose notice text HomeTest removes with replace to hide the notice; the bid
     * limits are strings, not numbers.
     */
    static final String ADMIN = "{\"status\":\"success\",\"admin_Details\":[{\"whatsapp_number\":\"9000000001\","
            + "\"app_home_notice\":\"Results at 9\",\"minimum_bid_money\":\"10\",\"maximum_bid_amount\":\"1000\"}]}";
    static final String USER = "{\"status\":\"success\",\"data\":{\"user_id\":\"7\",\"usrname\":\"Ravi\",\"phone\":\"9000000002\"}}";
    static final String SUCCESS = "{\"status\":\"success\"}";

    @Before
    public void signIn() {
        // SharedData keeps the session in static fields that outlive a test, so it is cleared and
        // then refilled by parsing JSON through SharedData.gson, the same way the reply models are
        // read.
        SharedData.clearData();
        SharedData.adminData = SharedData.gson.fromJson(ADMIN, AdminDetails.class).getAdminData();
        SharedData.userDetails = SharedData.gson.fromJson(USER, UserDetails.class);
        SharedData.loginDetails = SharedData.gson.fromJson("{\"member_id\":\"7\"}", LoginDetails.class);
        // Selections are set explicitly so every test starts with no market, history type or
        // special game chosen; each test sets the one it needs.
        SharedData.selectedMarket = null;
        SharedData.selectedStarLineMarket = null;
        SharedData.selectedDelhiMarket = null;
        SharedData.selectedHistoryType = Constants.HistoryType.NONE;
        SharedData.specialGameType = Constants.SpecialGameType.NONE;
        SharedData.bettingData = new JsonObject();
        // member runs last, so the profile both stored and queued is active with 500 points; tests
        // that need another status call member again.
        member("active");
        // The play screens load the win sound; Robolectric's player needs to be told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** A member of that status with 500 points, as stored at sign-in and as the server answers. */
    void member(String status) {
        // The same profile JSON is stored as the signed-in state and queued as the server answer,
        // so the status and wallet agree whichever one a screen reads.
        SharedData.profileDetails = SharedData.gson.fromJson(profile(status, 500), ProfileDetails.class).getProfile_details();
        reply("membeProfileDetails.php", profile(status, 500));
    }

    static String profile(String status, int wallet) {
        // The wallet is written as a bare JSON number while the status is quoted;
        // profile("pending", 500) gives member_status pending and member_wallet_balance 500.
        return "{\"status\":\"success\",\"profile_details\":[{\"member_status\":\"" + status
                + "\",\"member_wallet_balance\":" + wallet + "}]}";
    }

    static Market market(String id, String name, String status) {
        return SharedData.gson.fromJson("{\"marketId\":\"" + id + "\",\"marketName\":\"" + name
                + "\",\"marketActiveStatus\":\"" + status + "\"}", Market.class);
    }

    static DelhiMarket delhiMarket(String id, String name) {
        return SharedData.gson.fromJson("{\"marketId\":\"" + id + "\",\"marketName\":\"" + name
                + "\",\"marketActiveStatus\":\"active\"}", DelhiMarket.class);
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume; idle then runs what those
        // steps posted to the main looper before the caller looks at views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens a play screen as GameListActivity does and waits for its wallet to show. */
    <T extends Activity> T play(Class<T> type, String gameType) {
        return play(type, new Intent().putExtra("gameName", "Market").putExtra("gameType", gameType));
    }

    <T extends Activity> T play(Class<T> type, Intent intent) {
        T activity = start(type, intent);
        // The wallet text stays empty until the profile answer is shown, so once it is filled the
        // screen's startup requests have been answered.
        waitFor(() -> !text(activity, R.id.wallet_tv).isEmpty());
        return activity;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, later than the screens' repeated-tap guards (up to 3 s); toasts shown before it are forgotten. */
    void click(View view) {
        // Moving the clock 4 s, more than the 3 s guard, keeps back-to-back clicks from being
        // dropped as repeats; resetting toasts means toast() afterwards reports only what this tap
        // raised.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        ShadowToast.reset();
        view.performClick();
        idle();
    }

    static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static EditText field(View parent, int id) {
        return parent.findViewById(id);
    }

    /** Fills the sangam fields and bets; returns the toast, if any. */
    String sangam(Activity play, String open, String close, String points) {
        field(play, R.id.etSelOpen).setText(open);
        field(play, R.id.etSelClose).setText(close);
        field(play, R.id.etPoint).setText(points);
        // Earlier requests are dropped so request checks after this call see only what this bet
        // sends.
        requests.clear();
        click(play.findViewById(R.id.tvOpenBet));
        return toast();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row at position of a list that has laid out. */
    View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Waits until the adapter holds position + 1 items (position 2 needs 3), then idles so
        // layout places the row; findViewHolderForAdapterPosition gives null for rows not laid
        // out, which the tall screen qualifier avoids.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The bet list JSON posted to script under field. */
    JsonObject bet(String script, String field) {
        // The posted form field carries the bet list as a JSON string, so it is parsed again into
        // an object for field checks.
        return SharedData.gson.fromJson(form(script).get(field), JsonObject.class);
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started screens in order and give null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextName(Activity activity) {
        Intent intent = next(activity);
        // Null when the last action started no screen, which tests use to show a tap was refused.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
