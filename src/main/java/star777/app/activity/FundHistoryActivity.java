/*
 * Two-item menu that opens deposit history or withdraw history with a fade; nothing is loaded
 * here.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityFundHistoryBinding;

public class FundHistoryActivity extends AppCompatActivity {

    ActivityFundHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFundHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Starting a history screen does not finish this menu, so Back returns to it.
        binding.dipoMonCaLy.setOnClickListener(view -> {
            startActivity(new Intent(FundHistoryActivity.this, DepositHistoryActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.withMonCaLy.setOnClickListener(view -> {
            startActivity(new Intent(FundHistoryActivity.this, WithdrawHistoryActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
