/*
 * Keeps app-wide state in static fields, one copy per process, which any screen can read or
 * overwrite. Three helpers show MotionToast messages at the bottom of the screen in the
 * lexend_medium font. Object fields such as userDetails and loginDetails stay null until assigned,
 * strings start empty and the enums start at fixed defaults. clearData resets only part of this
 * state, and every value is lost when the process ends.
 */
package star777.app.mvvm.common;

import android.app.Activity;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import star777.app.R;
import star777.app.model.DelhiMarket;
import star777.app.model.Market;
import star777.app.model.StarLineMarket;
import star777.app.model.data.AdminData;
import star777.app.model.data.ProfileData;
import star777.app.model.details.LoginDetails;
import star777.app.model.details.UserDetails;
import star777.app.utils.Constants;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class SharedData {
    public static UserDetails userDetails;
    public static LoginDetails loginDetails;
    /**
     * A single Gson instance is shared by all callers; Gson instances are thread-safe, so reusing
     * it needs no locking.
     */
    public static Gson gson = new Gson();
    public static List<AdminData> adminData;
    public static List<ProfileData> profileDetails;
    /**
     * The three selected-market fields start as null, so readers must handle null until some code
     * assigns a market.
     */
    public static Market selectedMarket = null;
    /**
     * Both flags start false, and nothing in this class sets them back, not even clearData.
     */
    public static boolean calledFromStarline = false;
    public static boolean calledFromDelhiMarket = false;
    public static StarLineMarket selectedStarLineMarket = null;
    public static DelhiMarket selectedDelhiMarket = null;
    /**
     * Both URL strings start empty rather than null, so string methods can be called on them
     * before they are set.
     */
    public static String appUpdateUrl = "";
    /**
     * Starts as an empty JsonObject rather than null, so callers can add properties without
     * creating it first; clearData leaves its contents in place.
     */
    public static JsonObject bettingData = new JsonObject();
    public static String resutlChartUrl = "";
    public static Constants.PaymentMethod upiType = Constants.PaymentMethod.GPay;
    public static Constants.HistoryType selectedHistoryType = Constants.HistoryType.NONE;
    public static Constants.SpecialGameType specialGameType = Constants.SpecialGameType.NONE;

    /**
     * msg must not be null, because isEmpty() would throw a NullPointerException. An empty msg is
     * replaced with the text Please try again.
     */
    public static void toastError(Activity activity, String msg) {
        if (msg.isEmpty()) {
            MotionToast.Companion.darkToast(activity,
                    "Error",
                    "Please try again",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    2000L,
                    ResourcesCompat.getFont(activity, R.font.lexend_medium));
        } else {
            MotionToast.Companion.darkToast(activity,
                    "Error",
                    msg,
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    2000L,
                    ResourcesCompat.getFont(activity, R.font.lexend_medium));
        }
    }

    /**
     * Works like toastError, keeping the Error title and the empty-message fallback, but uses the
     * WARNING style.
     */
    public static void toastWarning(Activity activity, String msg) {
        if (msg.isEmpty()) {
            MotionToast.Companion.darkToast(activity,
                    "Error",
                    "Please try again",
                    MotionToastStyle.WARNING,
                    Gravity.BOTTOM,
                    2000L,
                    ResourcesCompat.getFont(activity, R.font.lexend_medium));
        } else {
            MotionToast.Companion.darkToast(activity,
                    "Error",
                    msg,
                    MotionToastStyle.WARNING,
                    Gravity.BOTTOM,
                    2000L,
                    ResourcesCompat.getFont(activity, R.font.lexend_medium));
        }
    }

    /**
     * There is no empty-message fallback here, so an empty msg is passed to the toast as it is.
     */
    public static void toastSuccess(Activity activity, String msg) {
        MotionToast.Companion.darkToast(activity,
                "Success",
                msg,
                MotionToastStyle.SUCCESS,
                Gravity.BOTTOM,
                2000L,
                ResourcesCompat.getFont(activity, R.font.lexend_medium));
    }

    /**
     * Clears these three fields and sets selectedHistoryType back to NONE. userDetails, the selected
     * markets, the other flags and bettingData keep their values. Persisted copies need
     * SharedPrefs.clearPrefs.
     */
    public static void clearData() {
        adminData = null;
        loginDetails = null;
        profileDetails = null;
        selectedHistoryType = Constants.HistoryType.NONE;
    }
}
