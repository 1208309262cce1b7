package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityBettingHistoryBinding;

/**
 * Screen offering the bet history and win history options. The back button closes it.
 */
public class BettingHistoryActivity extends AppCompatActivity{

    ActivityBettingHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBettingHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.backBtn.setOnClickListener(view1 -> onBackPressed());

        binding.betHistoryCaLy.setOnClickListener(view1 -> {
        });

        binding.winHistoryCaLy.setOnClickListener(view12 -> {
        });


    }

    /**
     * The fade is applied here so it also runs when closing through back.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
