/*
 * Two small feedback helpers: a one-shot 200 ms vibration at default strength, and the shake_text
 * animation started on a given TextView.
 */
package star777.app.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import star777.app.R;

public class Utilities {
    public static void vibratePhone(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect needs API 26 or later.
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    public static void animateText(TextView textView, Context context) {
        textView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_text));
    }
}
