/*
 * Shows the special game's rate and a two-column grid of markets, then passes the chosen market to
 * the game list screen through SharedData. onCreate shows one progress dialog and starts two
 * requests, one for the game rate and one for the market list. Each callback dismisses that
 * dialog, so whichever answers first closes it. A tap on a grid cell reads delhiMarketList by
 * position, and that list is set only when the market list response succeeds.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import star777.app.R;
import star777.app.adapter.DelhiMarketListAdapter;
import star777.app.databinding.ActivityJackpotBinding;
import star777.app.interfaces.ListViewActionsInterface;
import star777.app.model.DelhiMarket;
import star777.app.model.details.DelhiMarketDetails;
import star777.app.model.details.DelhiRateDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.DelhiMarketListRepo;
import star777.app.mvvm.main.DelhiRatesRepo;
import star777.app.utils.ProDialog;

public class JackpotActivity extends AppCompatActivity implements ListViewActionsInterface, DelhiRatesRepo.ApiCallback, DelhiMarketListRepo.ApiCallback {
    ActivityJackpotBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJackpotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title comes from SharedData.specialGameType, so the screen that opens this one must
        // set it first.
        binding.tvNavTitle.setText(SharedData.specialGameType.getGameName());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        proDialog = new ProDialog(JackpotActivity.this);
        proDialog.ShowDialog();
        DelhiRatesRepo.getGameRate(JackpotActivity.this);
        DelhiMarketListRepo.getMarketDetailsList(JackpotActivity.this);

    }

    /**
     * Every finish, including the one in onItemClick, plays the fade pair as this screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
    }

    @Override
    public void onItemClick(int position) {

        // SharedData is shared across screens, so the normal and starline selections and their
        // flag are cleared here. Without this, a selection left from an earlier flow would still
        // be present when the game list reads the Delhi market.
        SharedData.selectedMarket = null;
        SharedData.selectedStarLineMarket = null;
        SharedData.calledFromStarline = false;

        // position is the adapter index into the same list that was passed to loadDelhiMarketList,
        // so it lines up with delhiMarketList.
        SharedData.selectedDelhiMarket = delhiMarketList.get(position);
        SharedData.calledFromDelhiMarket = true;

        Intent intent = new Intent(JackpotActivity.this, GameListActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        // Removes this screen from the back stack, so going back from the game list does not
        // return here.
        finish();

    }

    @Override
    public void resultChartButtonClicked(String resutlChartUrl) {
        // The URL travels through SharedData rather than the intent extras, so ResultChartActivity
        // has to read it from there.
        SharedData.resutlChartUrl = resutlChartUrl;
        Intent intent = new Intent(JackpotActivity.this, ResultChartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Filled only by a successful market response; onItemClick reads it by position.
     */
    List<DelhiMarket> delhiMarketList;

    @Override
    public void DelhiMarketListResponse(DelhiMarketDetails delhiMarketDetails, String error) {
        proDialog.DismissDialog();

        // The grid is built only when error is empty and the status is exactly "success"; any
        // other result leaves the grid empty and shows no message.
        if (error.isEmpty()) {
            if ("success".equals(delhiMarketDetails.getStatus())) {
                // runOnUiThread runs the block at once if this is already the UI thread and
                // otherwise posts it there, so the adapter is always attached on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        delhiMarketList = delhiMarketDetails.getMarketList();

                        loadDelhiMarketList(delhiMarketList);
                    }
                });
            }
        }
    }

    private void loadDelhiMarketList(List<DelhiMarket> delhiMarketList) {
        DelhiMarketListAdapter adapter = new DelhiMarketListAdapter(delhiMarketList, this);
        // A span count of 2 lays the markets out in two columns; for example, six markets fill
        // three rows.
        binding.listDelhiMarket.setLayoutManager(new GridLayoutManager(this,2));
        binding.listDelhiMarket.setItemAnimator(new DefaultItemAnimator());
        binding.listDelhiMarket.setAdapter(adapter);
    }

    @Override
    public void delhiRateResponse(DelhiRateDetails delhiRateDetails, String error) {
        proDialog.DismissDialog();
        // Status is compared ignoring case here, unlike the exact match in the market response.
        // Only the first rate entry is shown, and a null result or any other status gives the
        // generic error toast.
        if (delhiRateDetails != null && delhiRateDetails.getStatus().equalsIgnoreCase("success") ){
            binding.tvName.setText(delhiRateDetails.getGameRateList().get(0).getGameName());
            binding.tvGameRate.setText(delhiRateDetails.getGameRateList().get(0).getGameAmount());
        }else {
            SharedData.toastError(this, "Something went wrong, please try again");
        }
    }



}
