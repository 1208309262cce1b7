/*
 * Waits up to five seconds for admin data while idling the main looper. It then prints the server
 * root, the first admin entry as JSON, and a depth-first walk of the visible text views on the
 * screen with their hints.
 */
package star777.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import star777.app.activity.LoginActivity;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

/**
 * The start command's launcher (scripts/start.sh), not a test: Robolectric hosts the app, the real
 * LoginActivity starts against Constants.domain and runs a few seconds, then what it shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 50 rounds of 100 ms cap the wait at five seconds, and the loop stops early once
        // adminData is set.
        for (int i = 0; i < 50 && SharedData.adminData == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Server: " + Constants.domain);
        // Prints none when the server never answered or its reply left adminData unset.
        System.out.println("Admin data: " + (SharedData.adminData == null ? "none"
                : SharedData.gson.toJson(SharedData.adminData.get(0))));
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here also skips every child, so text inside a GONE or INVISIBLE layout is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons and edit fields are TextViews too; an empty field with hint X prints as "
            // [] hint X".
            System.out.println("  [" + text.getText() + (text.getHint() != null ? "] hint " + text.getHint() : "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
