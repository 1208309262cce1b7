/*
 * Lists the bet types for the selected market and launches the play screen. The market is chosen
 * by priority across three SharedData fields: star line, then Delhi, then the regular market. Its
 * name and active status both come from that one market. Each tile sets gameType and calls
 * GoToPlay. onResume refreshes the profile through ProfileRepo, and profileResponse updates the
 * cached profile and the shown wallet balance.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityGameListBinding;
import star777.app.model.details.ProfileDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.utils.Constants;

public class GameListActivity extends AppCompatActivity implements ProfileRepo.ApiCallback {

    ActivityGameListBinding binding;
    /**
     * Each tile overwrites this default before GoToPlay reads it, so its value only matters inside
     * the click handlers.
     */
    Constants.GameType gameType = Constants.GameType.SINGLE_DIGIT;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadAppBar();
        addOnClickListner();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Expects at least one selected market, with selectedMarket as the unchecked fallback, and a
     * non-empty SharedData.profileDetails.
     */
    public void loadAppBar() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if(SharedData.selectedStarLineMarket != null){
            binding.tvGameName.setText(SharedData.selectedStarLineMarket.getMarket_name());
        }else if (SharedData.selectedDelhiMarket != null) {
            binding.tvGameName.setText(SharedData.selectedDelhiMarket.getMarketName());
        }else {
            binding.tvGameName.setText(SharedData.selectedMarket.getMarketName());
        }

        // Uses the same precedence as the title, so the status always belongs to the market whose
        // name is shown.
        String status = SharedData.selectedStarLineMarket != null ? SharedData.selectedStarLineMarket.getActive_status()
                : SharedData.selectedDelhiMarket != null ? SharedData.selectedDelhiMarket.getMarketActiveStatus() : SharedData.selectedMarket.getMarketActiveStatus();
        // Any status other than "active", ignoring case, hides the jodi, half sangam and full
        // sangam tiles. For example, "closed" leaves only single digit and the three pana tiles.
        if(!status.equalsIgnoreCase("active")){
            binding.jodiDigitLy.setVisibility(View.GONE);
            binding.halfSangamLy.setVisibility(View.GONE);
            binding.fullSangamLy.setVisibility(View.GONE);
        }
        // Shows the cached balance at once; profileResponse replaces it after the refresh started
        // in onResume.
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance());
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the profile is requested on first open and
        // again on every return from a play screen.
        super.onResume();
        ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
    }

    public void addOnClickListner(){
        binding.singleDigitLy.setOnClickListener(view -> {
            gameType = Constants.GameType.SINGLE_DIGIT;
            GoToPlay();
        });
        binding.jodiDigitLy.setOnClickListener(view -> {
            gameType = Constants.GameType.JODI;
            GoToPlay();
        });
        binding.singlePanaLy.setOnClickListener(view -> {
            gameType = Constants.GameType.SINGLE_PANA;
            GoToPlay();
        });
        binding.doublePanaLy.setOnClickListener(view -> {
            gameType = Constants.GameType.DOUBLE_PANA;
            GoToPlay();
        });
        binding.triplePanaLy.setOnClickListener(view -> {
            gameType = Constants.GameType.TRIPLE_PANA;
            GoToPlay();
        });
        binding.halfSangamLy.setOnClickListener(view -> {
            gameType = Constants.GameType.HALF_SANGAM;
            GoToPlay();
        });
        binding.fullSangamLy.setOnClickListener(view -> {
            gameType = Constants.GameType.FULL_SANGAM;
            GoToPlay();
        });
    }

    public void GoToPlay(){
        // Only selectedDelhiMarket picks the target: a Delhi market goes to PlayDelhiGameActivity,
        // while star line and regular markets both go to PlayGameActivity.
        Intent intent = new Intent(GameListActivity.this, SharedData.selectedDelhiMarket != null ? PlayDelhiGameActivity.class : PlayGameActivity.class);
        // gameName is the title text already resolved in loadAppBar; gameType is passed as the
        // enum's getGameName string.
        intent.putExtra("gameName", binding.tvGameName.getText().toString());
        intent.putExtra("gameType", gameType.getGameName());
        startActivity(intent);
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {
        if(!Objects.equals(profileDetails.getStatus(), "failure")) {
            if (error.isEmpty()) {
                if (!profileDetails.getProfile_details().isEmpty()){
                    SharedData.profileDetails = profileDetails.getProfile_details();

                    String profileDetailsStringJson = SharedData.gson.toJson(SharedData.profileDetails);
                    SharedPrefs.setData(GameListActivity.this, SharedPrefs.keyProfileDetails, profileDetailsStringJson);
                    binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance());
                }
            } else {
                SharedData.toastError(this, error);
            }
        } else {
            SharedData.toastError(this, error);
        }
    }
}
