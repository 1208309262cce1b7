/*
 * Shows the user's wallet balance and a list of wallet transactions. onCreate prints the balance
 * from the first cached profile entry and requests wallet history for the current user. When
 * bettingHistoryResponse reports success, it takes the returned list and builds the RecyclerView
 * with a ResultAdapter. On an error message or any other status, the list stays empty.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import star777.app.R;
import star777.app.adapter.ResultAdapter;
import star777.app.databinding.ActivityResultBinding;
import star777.app.model.TransectionHistory;
import star777.app.model.details.BettingHistoryDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.HistoryRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

public class ResultActivity extends AppCompatActivity implements HistoryRepo.ApiCallback {

    ActivityResultBinding binding;
    ArrayList<TransectionHistory> historyList ;
    ProDialog proDialog ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(ResultActivity.this);
        // SharedData.profileDetails must hold at least one entry before this screen opens. The
        // currency symbol string is placed in front of the balance.
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only the history type and the user id are supplied. The other two arguments are left
        // empty.
        HistoryRepo.postHistoryDetails(Constants.HistoryType.WALLET, SharedData.userDetails.getUserData().getUser_id(), "", "", ResultActivity.this);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }



    @Override
    public void bettingHistoryResponse(BettingHistoryDetails bettingHistoryDetails, String msg) {
        proDialog.DismissDialog();
        // Only a response with no error message and a status of success fills the list.
        if (msg == "") {
            if (Objects.equals(bettingHistoryDetails.getStatus(), "success")) {
                // The list is built inside runOnUiThread, so the RecyclerView is touched on the
                // main thread whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        historyList  = (ArrayList<TransectionHistory>) bettingHistoryDetails.getTransectionHistoryList();
                        loadBettingHistoryList();
                    }
                });
            }
        }
    }
    private void loadBettingHistoryList() {
        // A new layout manager, animator and adapter are set on each call, which replaces any
        // earlier list.
        binding.statementRv.setLayoutManager(new LinearLayoutManager(ResultActivity.this));
        binding.statementRv.setItemAnimator(new DefaultItemAnimator());
        ResultAdapter adapter = new ResultAdapter(historyList);
        binding.statementRv.setAdapter(adapter);
    }

}
