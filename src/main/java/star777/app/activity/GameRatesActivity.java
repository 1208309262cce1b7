/*
 * Asks GameRatesRepo for the game rates once on creation and lists them through
 * GameRateListAdapter in the rate list of the Starline layout. The progress dialog opened before
 * the request is dismissed in gameRateResponse whatever the outcome. A failed or unsuccessful
 * reply shows the repo's message instead.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import star777.app.R;
import star777.app.adapter.GameRateListAdapter;
import star777.app.databinding.ActivityStartLineBinding;
import star777.app.model.details.GameRateData;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.GameRatesRepo;
import star777.app.utils.ProDialog;

/**
 * Lists the game rates. It reuses the start-line layout: its title, back button and rate list.
 */
public class GameRatesActivity extends AppCompatActivity implements GameRatesRepo.ApiCallback {
    ActivityStartLineBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartLineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The shared layout's title is replaced with this screen's own.
        binding.tvNavTitle.setText("Game Rates");
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        proDialog = new ProDialog(GameRatesActivity.this);
        proDialog.ShowDialog();
        GameRatesRepo.getGameRate(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void gameRateResponse(GameRateData gameRate, String message) {
        proDialog.DismissDialog();
        // A null reply, or any status other than "success" in any case, shows the message instead
        // of a list.
        if (gameRate != null && "success".equalsIgnoreCase(gameRate.getStatus())) {
            binding.listGameRate.setLayoutManager(new LinearLayoutManager(this));
            binding.listGameRate.setItemAnimator(new DefaultItemAnimator());
            // The adapter takes the rate list straight from the reply.
            binding.listGameRate.setAdapter(new GameRateListAdapter(gameRate.getGameRateList()));
        } else {
            SharedData.toastError(this, message);
        }
    }
}
