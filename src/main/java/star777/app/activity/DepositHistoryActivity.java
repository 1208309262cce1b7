/*
 * Fetches the current user's deposit records through DepositRepo once on creation and shows them
 * in a list, reusing the withdraw-history layout with its title changed. The progress dialog is
 * shown before the request and dismissed in depositResponse. That callback replaces
 * depositHistoryList with the server's list and hands it to loadDepositHistoryList, which either
 * attaches a new adapter or toasts that nothing was found.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import star777.app.R;
import star777.app.adapter.DepositHistoryAdapter;
import star777.app.databinding.ActivityWithdrawHistoryBinding;
import star777.app.model.DepositHistory;
import star777.app.model.details.DepositDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.DepositRepo;
import star777.app.utils.ProDialog;

/**
 * Lists the user's past deposits, fetched once when the screen opens.
 */
public class DepositHistoryActivity extends AppCompatActivity implements DepositRepo.ApiCallBack {
    ActivityWithdrawHistoryBinding binding;
    ProDialog proDialog;
    DepositHistoryAdapter depositHistoryAdapter;
    List<DepositHistory> depositHistoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(this);
        // Starts empty so the list is never null before the reply arrives.
        depositHistoryList = new ArrayList<>();

        // The layout is shared with withdrawal history, so only the title is changed here.
        binding.titleTv.setText("Deposit History");
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        proDialog.ShowDialog();
        DepositRepo.getDepositDetails(SharedData.userDetails.getUserData().getUser_id(), this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    public void loadDepositHistoryList() {
        // An empty list shows a toast and leaves the RecyclerView with no adapter.
        if (depositHistoryList.size() != 0) {
            binding.bidHistoryRv.setLayoutManager(new LinearLayoutManager(this));
            binding.bidHistoryRv.setItemAnimator(new DefaultItemAnimator());
            // A new adapter is built on each load rather than updating an earlier one.
            depositHistoryAdapter = new DepositHistoryAdapter(depositHistoryList);
            binding.bidHistoryRv.setAdapter(depositHistoryAdapter);
        } else {
            SharedData.toastError(this, "No data found");
        }
    }

    @Override
    public void depositResponse(DepositDetails depositDetails, String err) {
        // Reset first so a reply that is not loaded leaves an empty list, not the previous one.
        depositHistoryList = new ArrayList<>();

        proDialog.DismissDialog();
        // Rows load only when the error string is blank and the status is exactly "success". Any
        // other reply just closes the dialog.
        if (Objects.equals(err, "") && Objects.equals(depositDetails.getStatus(), "success")) {
            depositHistoryList = depositDetails.getDepositHistories();
            loadDepositHistoryList();
        }
    }
}
