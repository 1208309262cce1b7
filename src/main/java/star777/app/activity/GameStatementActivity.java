/*
 * Fetches one history list for the current user through HistoryRepo and shows it with
 * GamesStatementAdapter. The caller picks what is shown before starting this screen.
 * SharedData.selectedHistoryType chooses both the request and which list of the reply is read, and
 * the "name" extra sets the title. The progress dialog opened before the request closes in
 * bettingHistoryResponse.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;

import star777.app.R;
import star777.app.adapter.GamesStatementAdapter;
import star777.app.databinding.ActivityWithdrawHistoryBinding;
import star777.app.model.TransectionHistory;
import star777.app.model.details.BettingHistoryDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.HistoryRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

/**
 * Lists the bid or win history chosen by SharedData.selectedHistoryType, under the title passed
 * as the "name" extra.
 */
public class GameStatementActivity extends AppCompatActivity implements HistoryRepo.ApiCallback {

    ActivityWithdrawHistoryBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(this);

        // A missing extra gives null, which TextView shows as an empty title.
        binding.titleTv.setText(getIntent().getStringExtra("name"));
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        proDialog.ShowDialog();
        // The last two text arguments are sent empty.
        HistoryRepo.postHistoryDetails(SharedData.selectedHistoryType, SharedData.userDetails.getUserData().getUser_id(), "", "", this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void bettingHistoryResponse(BettingHistoryDetails bettingHistory, String error) {
        proDialog.DismissDialog();
        // Rows load only for a blank error and an exact "success" status. Otherwise the list stays
        // without an adapter.
        if (Objects.equals(error, "") && Objects.equals(bettingHistory.getStatus(), "success")) {
            binding.bidHistoryRv.setLayoutManager(new LinearLayoutManager(this));
            binding.bidHistoryRv.setItemAnimator(new DefaultItemAnimator());
            // Starline replies carry their rows under their own keys.
            List<TransectionHistory> rows = SharedData.selectedHistoryType == Constants.HistoryType.STARLINE_BID ? bettingHistory.getStarLineTransectionHistory()
                    : SharedData.selectedHistoryType == Constants.HistoryType.STARLINE_WIN ? bettingHistory.getStarLineWinHistory()
                    : bettingHistory.getTransectionHistoryList();
            // Every history type uses the same row adapter. A non-Starline type, such as a normal
            // bid history, reads the general transaction list.
            binding.bidHistoryRv.setAdapter(new GamesStatementAdapter(rows));
        }
    }
}
