/*
 * Wraps a Dialog whose only content is a ProgressBar, with no title and a transparent window
 * background, so that only the spinner shows.
 */
package star777.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while a request runs. Showing it twice, or dismissing it while it is
 * not shown, does nothing.
 */
public class ProDialog {
    Dialog dialog;

    public ProDialog(Context context) {
        // show() needs a context that can host a window, such as an Activity.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Without this, the dialog's default frame would show around the spinner.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void ShowDialog() {
        dialog.show();
    }

    public void DismissDialog() {
        dialog.dismiss();
    }
}
