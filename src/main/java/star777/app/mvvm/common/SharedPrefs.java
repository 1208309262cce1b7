/*
 * Saves and reads strings in the app's default SharedPreferences under the three keys declared
 * here, so the values outlive the process, unlike SharedData's static fields.
 */
package star777.app.mvvm.common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefs {
    public static String keyIsLoggedIn = "keyIsLoggedIn";
    public static String keyLoginDetails = "keyLoginDetails";
    public static String keyProfileDetails = "keyProfileDetails";

    public static String getData(Activity activity, String key) {
        // A missing key returns "", the same value that clearPrefs writes, so callers cannot tell
        // a cleared entry from one that was never set.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString(key, "");
    }

    public static void setData(Activity activity, String key, String data) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putString(key, data);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so a getData call right after this already sees the new value.
        editor.apply();
    }

    public static void clearPrefs(Activity activity) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // Each key is overwritten with "" rather than removed; getData returns the same "" in both
        // cases.
        editor.putString(keyIsLoggedIn, "");
        editor.putString(keyLoginDetails, "");
        editor.putString(keyProfileDetails, "");
        editor.apply();
    }
}
