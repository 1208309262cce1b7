/*
 * Fills the window's content area with EnquiryFragment and has no layout of its own. It closes
 * with a fade.
 */
package star777.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.fragment.EnquiryFragment;

/**
 * Hosts EnquiryFragment as the whole screen.
 */
public class EnquiryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment already there, so adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new EnquiryFragment())
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
