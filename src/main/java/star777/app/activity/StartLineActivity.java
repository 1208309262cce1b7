/*
 * Shows the Starline rates and the Starline markets together by sending both requests at once on
 * creation. Each request answers through its own callback. A tap on a market stores it in
 * SharedData as the only selected market and marks the Starline route. It then opens
 * GameListActivity, which reads those shared fields. Both callbacks dismiss the one progress
 * dialog, so whichever reply comes first closes it.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import star777.app.R;
import star777.app.adapter.StarlineGameRateListAdapter;
import star777.app.adapter.StarlineMarketListAdapter;
import star777.app.databinding.ActivityStartLineBinding;
import star777.app.interfaces.ListViewActionsInterface;
import star777.app.model.StarLineMarket;
import star777.app.model.details.StarLineMarketListDetails;
import star777.app.model.details.StarLineRateDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.StarLineMarketListRepo;
import star777.app.mvvm.main.StarlineRatesRepo;
import star777.app.utils.ProDialog;

/**
 * Shows the Starline game rates and the Starline market list. Picking a market opens
 * GameListActivity for it.
 */
public class StartLineActivity extends AppCompatActivity implements ListViewActionsInterface, StarlineRatesRepo.ApiCallback, StarLineMarketListRepo.ApiCallback {
    ActivityStartLineBinding binding;
    ProDialog proDialog;
    /**
     * Set only by a successful market reply. The market adapter is built on this same list, so tap
     * positions index it directly.
     */
    List<StarLineMarket> starLineMarketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartLineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // SharedData.specialGameType must be set by the caller before this screen starts.
        binding.tvNavTitle.setText(SharedData.specialGameType.getGameName());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        proDialog = new ProDialog(StartLineActivity.this);
        proDialog.ShowDialog();
        // The two requests are independent and may answer in either order.
        StarlineRatesRepo.getGameRate(this);
        StarLineMarketListRepo.getMarketDetailsList(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void onItemClick(int position) {
        // The other market selections are cleared, so GameListActivity sees only the Starline
        // market as the current source.
        SharedData.selectedMarket = null;
        SharedData.selectedDelhiMarket = null;
        SharedData.calledFromDelhiMarket = false;

        // The position comes from the adapter built over starLineMarketList.
        SharedData.selectedStarLineMarket = starLineMarketList.get(position);
        SharedData.calledFromStarline = true;

        Intent intent = new Intent(StartLineActivity.this, GameListActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        // This screen is finished, so back from the game list skips past it.
        finish();
    }

    @Override
    public void resultChartButtonClicked(String resutlChartUrl) {
        // Only stores the URL in shared state. Nothing is opened here.
        SharedData.resutlChartUrl = resutlChartUrl;
    }

    @Override
    public void starlineRateResponse(StarLineRateDetails details, String error_message) {
        // Either reply dismisses the dialog, and the other reply dismisses it again when it
        // arrives.
        proDialog.DismissDialog();
        if (details != null && "success".equalsIgnoreCase(details.getStatus())) {
            binding.listGameRate.setLayoutManager(new LinearLayoutManager(this));
            binding.listGameRate.setItemAnimator(new DefaultItemAnimator());
            binding.listGameRate.setAdapter(new StarlineGameRateListAdapter(details.getStarLineRateList()));
        } else {
            SharedData.toastError(this, error_message);
        }
    }

    @Override
    public void StarLineMarketListResponse(StarLineMarketListDetails details, String error_message) {
        proDialog.DismissDialog();
        // A failed reply leaves starLineMarketList unset and shows the repo's message.
        if (details != null && "success".equalsIgnoreCase(details.getStatus())) {
            starLineMarketList = details.getStarLineMarketList();
            // Markets are laid out two per row.
            binding.listMarket.setLayoutManager(new GridLayoutManager(this, 2));
            binding.listMarket.setItemAnimator(new DefaultItemAnimator());
            binding.listMarket.setAdapter(new StarlineMarketListAdapter(starLineMarketList, this));
        } else {
            SharedData.toastError(this, error_message);
        }
    }
}
