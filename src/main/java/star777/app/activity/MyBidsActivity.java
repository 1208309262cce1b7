/*
 * Shows the wallet balance and lets the member open GameStatementActivity as either bid history or
 * win history. The choice goes across two ways: SharedData.selectedHistoryType is written before
 * startActivity, and a title travels in the "name" extra. The static field is therefore already
 * set when the statement screen is created.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityMyBidsBinding;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.Constants;

public class MyBidsActivity extends AppCompatActivity {

    ActivityMyBidsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBidsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Balance comes from the first profileDetails entry prefixed with the rs string, so
        // profileDetails must be loaded and non-empty or get(0) throws.
        binding.walletTv.setText(getString(R.string.rs)+SharedData.profileDetails.get(0).getMember_wallet_balance());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed finishes the activity by default, which passes through the finish
                // override and its fade.
                onBackPressed();
            }
        });
        binding.GameBidHistoryLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before startActivity so the history type is in place before the next screen
                // reads shared state.
                SharedData.selectedHistoryType = Constants.HistoryType.BID;
                startActivity(new Intent(MyBidsActivity.this, GameStatementActivity.class).putExtra("name","Bid History"));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });
        binding.gameWinHistoryLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedData.selectedHistoryType = Constants.HistoryType.WIN;
                startActivity(new Intent(MyBidsActivity.this, GameStatementActivity.class).putExtra("name","Win History"));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so leaving this screen fades like entering the others.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
