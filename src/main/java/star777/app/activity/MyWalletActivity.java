/*
 * Shows the wallet balance and fetches the member's wallet transaction history from HistoryRepo,
 * listing it in a RecyclerView when the reply arrives. The activity is its own
 * HistoryRepo.ApiCallback: loadUI starts the request, and bettingHistoryResponse stores the list
 * in historyList and builds the adapter on the UI thread. Payment management entries are hidden
 * when the matching admin flag is "0". The withdraw and add-fund buttons open their screens with
 * fade transitions.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import star777.app.R;
import star777.app.adapter.WalletStatementListAdapter;
import star777.app.databinding.ActivityMyWalletBinding;
import star777.app.model.TransectionHistory;
import star777.app.model.details.BettingHistoryDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.HistoryRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

public class MyWalletActivity extends AppCompatActivity implements HistoryRepo.ApiCallback {

    ActivityMyWalletBinding binding;
    ProDialog proDialog;


    /**
     * Null until a success reply assigns it; loadBettingHistoryList reads it only after that
     * assignment.
     */
    ArrayList<TransectionHistory> historyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        loadUI();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    void loadUI() {

        // Balance from the first profileDetails entry with " pts" appended, for example "250 pts"
        // for a balance of 250.
        binding.tvBalance.setText(SharedData.profileDetails.get(0).getMember_wallet_balance() + " pts");

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Wallet history for the logged-in user id with empty strings for the last two arguments;
        // the reply comes back to bettingHistoryResponse on this activity.
        HistoryRepo.postHistoryDetails(Constants.HistoryType.WALLET, SharedData.userDetails.getUserData().getUser_id(), "", "", this);

        // The literal is on the left so a null flag gives false instead of throwing; only exactly
        // "0" hides the entry, while "1" or null leaves it visible.
        if ("0".equals(SharedData.adminData.get(0).getIs_paytm_enabled())) {
            binding.tvManagePaytm.setVisibility(View.GONE);
        }
        if ("0".equals(SharedData.adminData.get(0).getIs_gpay_enable())) {
            binding.tvManageGPay.setVisibility(View.GONE);
        }
        if ("0".equals(SharedData.adminData.get(0).getIs_phonepe_enable())) {
            binding.tvManagePhonePe.setVisibility(View.GONE);
        }



        binding.tvWithdraw.setOnClickListener(view -> {

            Intent intent = new Intent(MyWalletActivity.this, WithdrawActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);

        });

        binding.tvAddFund.setOnClickListener(view -> {

            Intent intent = new Intent(MyWalletActivity.this, AddFundActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });


    }

    private void loadBettingHistoryList() {
        // Layout manager, animator and a new adapter are set on every call, so each reply replaces
        // the whole list.
        binding.listWallet.setLayoutManager(new LinearLayoutManager(this));
        binding.listWallet.setItemAnimator(new DefaultItemAnimator());
        binding.listWallet.setAdapter(new WalletStatementListAdapter(historyList));

    }

    @Override
    public void bettingHistoryResponse(BettingHistoryDetails bettingHistory, String error) {
        // Dismissed whatever the outcome, before the result is checked.
        proDialog.DismissDialog();
        // Only a reply whose error is "" and whose status is "success" updates the list; anything
        // else leaves the screen unchanged, and Objects.equals gives false rather than throwing
        // when the status is null.
        if (error == "" && Objects.equals(bettingHistory.getStatus(), "success")) {
            // runOnUiThread runs the block at once when already on the main thread and queues it
            // otherwise, so the views are touched on the main thread either way.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The returned list is cast to ArrayList, so it must be one at runtime.
                    historyList = (ArrayList<TransectionHistory>) bettingHistory.getTransectionHistoryList();
                    loadBettingHistoryList();
                }
            });
        }
    }
}
