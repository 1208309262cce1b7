/*
 * Funds hub that shows the wallet balance from the first cached profile entry and opens deposit
 * history, withdraw history or bank details, each with a fade transition.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityFundBinding;
import star777.app.mvvm.common.SharedData;

public class FundActivity extends AppCompatActivity {

    ActivityFundBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Requires SharedData.profileDetails to be non-empty already. The balance is read once at
        // creation and is not refreshed while this screen stays open.
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance());

        binding.backBtn.setOnClickListener(view -> {
            // Back goes through onBackPressed, so the finish override applies the same fade as the
            // other screens.
            onBackPressed();
        });

        binding.DepositHistoryLy.setOnClickListener(view -> {
            startActivity(new Intent(FundActivity.this, DepositHistoryActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.withdrawHistoryLy.setOnClickListener(view -> {
            startActivity(new Intent(FundActivity.this, WithdrawHistoryActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.bankDetailsLy.setOnClickListener(view -> {
            startActivity(new Intent(FundActivity.this, BankDetailsActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
