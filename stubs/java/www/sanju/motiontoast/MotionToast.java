/*
 * Stand-in for the MotionToast library (www.sanju.motiontoast), which no registry serves.
 * This is not that library: darkToast shows the title and message as a plain Android Toast,
 * written in the given font on a dark background. The style is not drawn.
 */
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;
import android.widget.Toast;

public class MotionToast {
    /**
     * A static field, so that Java callers can write MotionToast.Companion.darkToast(...).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * gravity is a Gravity value (80 is BOTTOM); a duration above 2000 ms shows the long toast.
         */
        public void darkToast(Activity activity, String title, String message, MotionToastStyle style,
                              int gravity, long duration, Typeface font) {
            String text = title + ": " + message;
            Toast toast = Toast.makeText(activity, text, duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            TextView view = new TextView(activity);
            view.setText(title + "\n" + message);
            view.setTypeface(font);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.DKGRAY);
            view.setPadding(32, 24, 32, 24);
            toast.setView(view);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }
}
