/*
 * Shows the how-to-play screen from the first SharedData.adminData entry: two scrollable guide
 * texts and a video link that opens in an external viewer when tapped.
 */
package star777.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityHowToPlayBinding;
import star777.app.mvvm.common.SharedData;

public class HowToPlayActivity extends AppCompatActivity {
    ActivityHowToPlayBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHowToPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The back button goes through onBackPressed, which ends in the overridden finish and its
        // fade.
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.tvHowToPlayEng.setText(SharedData.adminData.get(0).getYoutube_description());
        // Lets the text scroll inside its fixed-height view instead of being cut off.
        binding.tvHowToPlayEng.setMovementMethod(new ScrollingMovementMethod());

        binding.tvHowToPlayHin.setText(SharedData.adminData.get(0).getYoutube_des_native());
        binding.tvHowToPlayHin.setMovementMethod(new ScrollingMovementMethod());

        binding.ytLink.setText(SharedData.adminData.get(0).getYoutube_link());

        binding.ytLink.setOnClickListener(view -> {
            if (SharedData.adminData.get(0).getYoutube_link() !=null && !SharedData.adminData.get(0).getYoutube_link().isEmpty() && SharedData.adminData.get(0).getYoutube_link().contains("https"))
            {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedData.adminData.get(0).getYoutube_link()));
                startActivity(i);
                HowToPlayActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
            else
            {
                Toast.makeText(HowToPlayActivity.this, "Youtube link not working", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override public void finish() {
        super.finish();
        // Override the default exit animation
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
