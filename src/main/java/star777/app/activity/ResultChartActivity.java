/*
 * Displays the result chart layout without loading data or handling clicks. Apart from inflating
 * the layout, it only applies the fade transition whenever the screen finishes.
 */
package star777.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityResultChartBinding;

public class ResultChartActivity extends AppCompatActivity {

    ActivityResultChartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityResultChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
