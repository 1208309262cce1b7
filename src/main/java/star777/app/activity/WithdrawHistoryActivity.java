/*
 * Shows the current user's withdrawal history in a RecyclerView. onCreate wires the back button,
 * then loadUI shows the progress dialog and asks WithdrawRepo for the user's withdrawal details.
 * withdrawResponse receives them, stores the list, and on success binds a WithdrawHistoryAdapter,
 * or toasts when the list is empty.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import star777.app.R;
import star777.app.adapter.WithdrawHistoryAdapter;
import star777.app.databinding.ActivityWithdrawHistoryBinding;
import star777.app.model.WithdrawHistory;
import star777.app.model.details.WithdrawDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.WithdrawRepo;
import star777.app.utils.ProDialog;

public class WithdrawHistoryActivity extends AppCompatActivity implements WithdrawRepo.ApiCallBack {
    ActivityWithdrawHistoryBinding binding;
    ProDialog proDialog;
    WithdrawHistoryAdapter withdrawHistoryAdapter;
    /**
     * Starts empty in loadAppBar and is replaced on every response.
     */
    List<WithdrawHistory> withdrawDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawHistoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        proDialog = new ProDialog(this);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        loadAppBar();
        loadUI();
    }

    void loadAppBar() {
        withdrawDetailsList = new ArrayList<>();

        // This is the same back action already set in onCreate; the later listener replaces the
        // earlier one.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    void loadUI() {
        // Dismissed in withdrawResponse, whatever the outcome.
        proDialog.ShowDialog();
        WithdrawRepo.getWithdrawDetails(SharedData.userDetails.getUserData().getUser_id(), this);
    }

    public void loadWithdrawHistoryList() {

        // With an empty list, the RecyclerView is left with no adapter and only a toast is shown.
        if(withdrawDetailsList.size() != 0) {
            binding.bidHistoryRv.setLayoutManager(new LinearLayoutManager(this));
            binding.bidHistoryRv.setItemAnimator(new DefaultItemAnimator());
            withdrawHistoryAdapter = new WithdrawHistoryAdapter(withdrawDetailsList);
            binding.bidHistoryRv.setAdapter(withdrawHistoryAdapter);
        }else {
            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void withdrawResponse(WithdrawDetails withdrawDetails, String err) {
        // Reset first, so a failed response leaves the list empty. On failure nothing is shown
        // apart from dismissing the dialog.
        withdrawDetailsList = new ArrayList<>();

        proDialog.DismissDialog();
        // Objects.equals accepts a null err or status, and either counts as failure.
        if (Objects.equals(err, "") && Objects.equals(withdrawDetails.getStatus(), "success")) {
            withdrawDetailsList = withdrawDetails.getWithdrawHistories();
            loadWithdrawHistoryList();
        }
    }
}
