/*
 * A read-only notice screen that shows the WhatsApp contact number and the offer description from
 * the first SharedData.adminData entry, with a back button and a fade on finish.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityNoticeBoardBinding;
import star777.app.mvvm.common.SharedData;

public class NoticeBoardActivity extends AppCompatActivity {
    ActivityNoticeBoardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both texts come from adminData.get(0), so admin data must be loaded and non-empty before
        // this screen opens.
        binding.contactWaTv.setText(SharedData.adminData.get(0).getWhatsapp_number());
        binding.withdrawInfoNoticeTv.setText(SharedData.adminData.get(0).getOffer_description());

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
