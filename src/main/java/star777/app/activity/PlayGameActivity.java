/*
 * Screen where a user builds and submits bets for one market game. onCreate takes the game type
 * from the intent, empties the shared SharedData.bettingData map, asks for the profile, and then
 * builds the app bar, the session tabs, the pana tabs, the digit grid and the footer, in that
 * order. Digit-style games submit the number-to-amount entries in SharedData.bettingData through
 * OpenGameRepo or OpenStarlineGameRepo. Sangam games instead post two picked values and one amount
 * through SangamGameRepo. Each successful post triggers a profile refresh, and profileResponse
 * closes the screen when clickBtn is set.
 */
package star777.app.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import star777.app.R;
import star777.app.adapter.DelhiBetListAdapter;
import star777.app.adapter.DigitListAdapter;
import star777.app.adapter.PanaListAdapter;
import star777.app.databinding.ActivityPlayGameBinding;
import star777.app.interfaces.RecyclerViewDelegate;
import star777.app.model.DelhiBet;
import star777.app.model.details.OpenGameDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.SangamGameDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.OpenGameRepo;
import star777.app.mvvm.main.OpenStarlineGameRepo;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.mvvm.main.SangamGameRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

public class PlayGameActivity extends AppCompatActivity implements RecyclerViewDelegate, OpenGameRepo.ApiCallback, ProfileRepo.ApiCallback, SangamGameRepo.ApiCallback, OpenStarlineGameRepo.ApiCallback {
    ActivityPlayGameBinding binding;
    PanaListAdapter panaListAdapter;
    DigitListAdapter digitListAdapter;
    DelhiBetListAdapter adapter;
    /**
     * pana is the selected pana tab index handed to both adapters, or -1 for game types without
     * tabs; total is the sum of all amounts in SharedData.bettingData, recomputed by
     * reloadFooterView.
     */
    int pana = -1, total = 0;
    Constants.GameType gameType = Constants.GameType.SINGLE_DIGIT;
    ProDialog proDialog;
    /**
     * Which session tab is selected; getBetType reads it to send "open" or "close".
     */
    boolean isOpenSel = true;
    /**
     * Bid limits parsed from the first admin record in both loadGameUI and loadGameTypeUI; both
     * stay 0 when the record's fields are null.
     */
    int minBet = 0, maxBet = 0;
    /**
     * Only checked for emptiness by showBetList to decide whether the digit grid is shown.
     */
    ArrayList<DelhiBet> delhiBetArray = new ArrayList<>();
    /**
     * Set just before a bet is posted, so that the profile refresh that follows a successful bet
     * shows the success toast and closes the screen; profileResponse clears it.
     */
    boolean clickBtn = false;
    /**
     * Shared by the footer and sangam submit buttons, so a tap on either blocks the other for the
     * same 3 seconds.
     */
    private long mLastClickTime = 0;
    /**
     * Sound played by every bet response callback, whether the bet succeeded or failed.
     */
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        // Starts from an empty bet map so amounts left from an earlier game screen are not summed
        // or submitted here.
        SharedData.bettingData = new JsonObject();
        // The profile reply fills the wallet label; clickBtn is still false here, so this first
        // reply never closes the screen.
        ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        mp = MediaPlayer.create(PlayGameActivity.this, R.raw.winsound);

        String gameTypeStr = getIntent().getStringExtra("gameType");
        String gameName = getIntent().getStringExtra("gameName");
        // A type string with no matching case keeps the SINGLE_DIGIT default.
        switch (gameTypeStr) {
            case "SingleDigit":
                gameType = Constants.GameType.SINGLE_DIGIT;
                break;
            case "DoublePana":
                gameType = Constants.GameType.DOUBLE_PANA;
                break;
            case "SinglePana":
                gameType = Constants.GameType.SINGLE_PANA;
                break;
            case "TriplePana":
                gameType = Constants.GameType.TRIPLE_PANA;
                break;
            case "HalfSangam":
                gameType = Constants.GameType.HALF_SANGAM;
                break;
            case "FullSangam":
                gameType = Constants.GameType.FULL_SANGAM;
                break;
            case "jodi":
                gameType = Constants.GameType.JODI_DIGIT;
                break;
        }
        binding.tvGameName.setText(gameName);
        // This raw intent text is shown only briefly, because loadAppBar replaces it with
        // gameType.getGameName().
        binding.tvGameType.setText(gameTypeStr);
        Log.e("TAG", "onCreate: " + gameTypeStr);
        pana = -1;
        // Pana games start on the first tab (0); every other type keeps -1, which both adapters
        // receive.
        if (gameType == Constants.GameType.SINGLE_PANA || gameType == Constants.GameType.DOUBLE_PANA) {
            pana = 0;
        }
        // loadGameUI must run before loadGameTypeUI: its showBetList hides listDigits while
        // delhiBetArray is empty, and showSingleDigitUI in loadGameTypeUI makes it visible again.
        loadAppBar();
        loadGameUI();
        loadGameTypeUI();
        reloadPanaList();
        reloadDigitList();
        loadFooterView();
    }

    void loadAppBar() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.tvGameType.setText(gameType.getGameName());
    }

    private void loadGameUI() {
        // Shows today's date in the device's default locale, for example "Monday, 05 Feb, 2024".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, dd MMM, yyyy");
        binding.tvPickDate.setText(simpleDateFormat.format(new Date()));
        // Limits come from the first admin record. A null field leaves the limit at 0, so a
        // missing maximum makes every amount above 0 fail the maximum check.
        if (SharedData.adminData.get(0).getMinimum_bid_money() != null) {
            minBet = Integer.parseInt(SharedData.adminData.get(0).getMinimum_bid_money());
        }
        if (SharedData.adminData.get(0).getMaximum_bid_amount() != null) {
            maxBet = Integer.parseInt(SharedData.adminData.get(0).getMaximum_bid_amount());
        }
        // This listener must be set before loadGameTypeUI runs. Setting a click listener makes the
        // view clickable again, which would undo the setClickable(false) applied to inactive
        // markets.
        binding.lyOpenSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.lyOpenSession.setBackground(getDrawable(R.drawable.open_session));
                binding.lyCloseSession.setBackground(getDrawable(R.drawable.close_session));
                binding.tvOpenSession.setTextColor(getColor(R.color.white));
                binding.tvCloseSession.setTextColor(Color.parseColor("#B3B4BD"));
                updateGameUIForGameType(true);
            }
        });
        binding.lyCloseSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.lyOpenSession.setBackground(getDrawable(R.drawable.close_session));
                binding.lyCloseSession.setBackground(getDrawable(R.drawable.open_session));
                binding.tvOpenSession.setTextColor(Color.parseColor("#B3B4BD"));
                binding.tvCloseSession.setTextColor(getColor(R.color.white));
                updateGameUIForGameType(false);
            }
        });

        // Also computes the starting footer total through reloadFooterView.
        showBetList();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Called once from loadGameUI; later visibility of listDigits is decided by showSingleDigitUI
     * and showSangamUI.
     */
    private void showBetList() {
        if (delhiBetArray.isEmpty()) {
            binding.listDigits.setVisibility(View.GONE);
        } else {
            binding.listDigits.setVisibility(View.VISIBLE);
        }
        reloadFooterView();
    }

    /**
     * Single digit, jodi and triple pana use the game's fixed digit list; every other type uses
     * the list for the current pana tab, so this needs pana set first.
     */
    ArrayAdapter<String> getDigits() {
        if (gameType == Constants.GameType.SINGLE_DIGIT) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        } else if (gameType == Constants.GameType.JODI_DIGIT) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        } else if (gameType == Constants.GameType.TRIPLE_PANA) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        } else {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getPana(pana));
        }
    }

    void loadGameTypeUI() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, dd MMM, yyyy");
        binding.tvPickDate.setText(simpleDateFormat.format(new Date()));

        // Status comes from the regular market when one is selected, otherwise from the Starline
        // market, and is compared case-insensitively. Any status other than "active" preselects
        // the close session and makes the open tab not clickable.
        if ((SharedData.selectedMarket != null ? SharedData.selectedMarket.getMarketActiveStatus() : SharedData.selectedStarLineMarket.getActive_status()).equalsIgnoreCase("active")) {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.open_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.close_session));
            binding.tvOpenSession.setTextColor(getColor(R.color.white));
            binding.tvCloseSession.setTextColor(Color.parseColor("#B3B4BD"));
            updateGameUIForGameType(true);
        } else {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.close_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.open_session));
            binding.tvOpenSession.setTextColor(Color.parseColor("#B3B4BD"));
            binding.tvCloseSession.setTextColor(getColor(R.color.white));
            binding.lyOpenSession.setClickable(false);
            updateGameUIForGameType(false);
        }

        // Types not listed here keep whatever visibility the layout defines.
        switch (gameType) {
            case SINGLE_DIGIT:
            case LEFT_DIGIT:
            case RIGHT_DIGIT:
            case TRIPLE_PANA:
                showSingleDigitUI();
                break;
            case SINGLE_PANA:
            case DOUBLE_PANA:
                showSingleDigitUI();
                binding.listPana.setVisibility(View.VISIBLE);
                break;

            case JODI_DIGIT:
            // Jodi bets hide the session tabs, and getBetType always reports "close" for
            // JODI_DIGIT.
            case JODI:
                showSingleDigitUI();
                binding.tvSession.setVisibility(View.GONE);
                binding.llBtnStack.setVisibility(View.GONE);
                break;

            case HALF_SANGAM:
            case FULL_SANGAM:
                showSangamUI();
                break;
        }

        if (SharedData.adminData.get(0).getMinimum_bid_money() != null) {
            minBet = Integer.parseInt(SharedData.adminData.get(0).getMinimum_bid_money());
        }
        if (SharedData.adminData.get(0).getMaximum_bid_amount() != null) {
            maxBet = Integer.parseInt(SharedData.adminData.get(0).getMaximum_bid_amount());
        }
        // Runs after the switch so that, for Starline and Delhi markets, it overrides the session
        // views that showSingleDigitUI or showSangamUI made visible.
        if (SharedData.selectedStarLineMarket != null || SharedData.selectedDelhiMarket != null) {
            binding.tvSession.setVisibility(View.GONE);
            binding.llBtnStack.setVisibility(View.GONE);
        }
    }

    /**
     * Besides styling the two tabs, this stores the choice in isOpenSel and swaps the sangam
     * labels. For example, in the close session the first field asks for a close number and the
     * second for an open pana.
     */
    void updateGameUIForGameType(boolean isOpen) {
        isOpenSel = isOpen;
        Log.e("TAG", "updateGameUIForGameType: " + isOpenSel);
        if (isOpen) {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.open_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.close_session));
            binding.tvCloseSession.setTextColor(Color.parseColor("#B3B4BD"));
            binding.tvOpenSession.setTextColor(getColor(R.color.white));
            binding.tvSelOpen.setText("Select Open Number");
            binding.tvSelClose.setText("Select Close Pana");
            binding.tvOpenBet.setText("Open Betting");
        } else {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.close_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.open_session));
            binding.tvOpenSession.setTextColor(Color.parseColor("#B3B4BD"));
            binding.tvCloseSession.setTextColor(getColor(R.color.white));
            binding.tvSelOpen.setText("Select Close Number");
            binding.tvSelClose.setText("Select Open Pana");
            binding.tvOpenBet.setText("Close Betting");
        }
    }

    /**
     * Switches to the digit layout: the grid and footer are shown, the sangam form and its button
     * are hidden, and the pana tabs stay hidden unless the caller shows them.
     */
    void showSingleDigitUI() {
        binding.listDigits.setVisibility(View.VISIBLE);
        binding.tvSession.setVisibility(View.VISIBLE);
        binding.llBtnStack.setVisibility(View.VISIBLE);
        binding.viewFooter.setVisibility(View.VISIBLE);
        binding.viewSangam.setVisibility(View.GONE);
        binding.tvOpenBet.setVisibility(View.GONE);
        binding.listPana.setVisibility(View.GONE);
    }

    void loadFooterView() {
        reloadFooterView();
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within 3 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // An empty bet map means nothing was entered, so no amount or wallet checks run.
                if (SharedData.bettingData.keySet().size() == 0) {
                    SharedData.toastError(PlayGameActivity.this, "Please select bet");
                } else {
                    // Compares against total from the last reloadFooterView, which is the sum of
                    // every amount being submitted.
                    if (SharedData.profileDetails.get(0).getMember_wallet_balance() < total) {
                        SharedData.toastError(PlayGameActivity.this, "You do not have enough points in your wallet");
                        return;
                    }

                    // Checks each amount against both limits; the first amount that fails stops
                    // the submit. For example, with minBet 10, an entry of 5 on any number blocks
                    // the whole batch.
                    for (String key : SharedData.bettingData.keySet()) {
                        JsonElement val = SharedData.bettingData.get(key);
                        if (val.getAsInt() < minBet) {
                            SharedData.toastError(PlayGameActivity.this, "Minimum Bet Amount is " + getString(R.string.rs) + minBet);
                            return;
                        }
                        if (val.getAsInt() > maxBet) {
                            SharedData.toastError(PlayGameActivity.this, "Maximum Bet Amount is " + getString(R.string.rs) + maxBet);
                            return;
                        }
                    }
                    // A regular or Starline market submits from here. clickBtn makes the profile
                    // refresh that follows a successful bet close the screen.
                    if (SharedData.selectedMarket != null || SharedData.selectedStarLineMarket != null) {
                        clickBtn=true;
                        callOpenGameApi();
                    }
                }
            }
        });
    }

    /**
     * Converts the bet map into the request body. For example, {"5":10,"7":20} becomes openGame
     * [{"number":"5","amount":10},{"number":"7","amount":20}] with totalAmountGame 30. The
     * progress dialog shown here is dismissed by openGameResponse or openStarlineGameResponse.
     */
    void callOpenGameApi() {
        JsonObject jsonObject = new JsonObject();
        JsonArray array = new JsonArray();
        for (String key : SharedData.bettingData.keySet()) {
            JsonElement val = SharedData.bettingData.get(key);
            JsonObject bet = new JsonObject();
            bet.addProperty("number", key);
            bet.addProperty("amount", val.getAsInt());
            array.add(bet);
        }
        jsonObject.add("openGame", array);
        jsonObject.addProperty("MemberId", SharedData.userDetails.getUserData().getUser_id());
        jsonObject.addProperty("MarketId", SharedData.selectedMarket != null ? SharedData.selectedMarket.getMarketId() : SharedData.selectedStarLineMarket.getMarket_id());
        // GameId and GamechoiceId both carry the same game type id.
        jsonObject.addProperty("GameId", gameType.getId());
        jsonObject.addProperty("GamechoiceId", gameType.getId());
        jsonObject.addProperty("status", "Active");
        jsonObject.addProperty("MarketName", SharedData.selectedMarket != null ? SharedData.selectedMarket.getMarketName() : SharedData.selectedStarLineMarket.getMarket_name());
        jsonObject.addProperty("GameName", gameType.getGameName());
        jsonObject.addProperty("BetType", getBetType());
        jsonObject.addProperty("totalAmountGame", total);
        String obj = SharedData.gson.toJson(jsonObject);
        proDialog.ShowDialog();
        // A selected regular market takes precedence; otherwise the Starline endpoint is used.
        if (SharedData.selectedMarket != null) {
            OpenGameRepo.postOpenGameDetails(obj, this);
        } else {
            OpenStarlineGameRepo.postStarlineGameDetails(obj, this);
        }
    }

    /**
     * Full sangam and jodi digit always report "close" whatever tab is chosen; every other type
     * follows the selected session.
     */
    public String getBetType() {
        if (gameType == Constants.GameType.FULL_SANGAM || gameType == Constants.GameType.JODI_DIGIT) {
            return "close";
        } else if (isOpenSel) {
            return "open";
        } else {
            return "close";

        }
    }

    /**
     * Both sangam pickers take their suggestions from fixed game lists instead of the current pana
     * tab.
     */
    ArrayAdapter<String> getPanaDigits() {
        return new ArrayAdapter<>(this, R.layout.cell_auto_complete, Constants.GameType.FULL_SANGAM.getSangam());
    }

    ArrayAdapter<String> getSingleDigits() {
        return new ArrayAdapter<>(this, R.layout.cell_auto_complete, Constants.GameType.HALF_SANGAM.getSangam());
    }

    /**
     * Switches to the sangam form. Half sangam keeps the session tabs; full sangam hides them
     * because it always bets "close".
     */
    void showSangamUI() {
        if (gameType == Constants.GameType.HALF_SANGAM) {
            binding.tvSession.setVisibility(View.VISIBLE);
            binding.llBtnStack.setVisibility(View.VISIBLE);
        } else {
            binding.tvSession.setVisibility(View.GONE);
            binding.llBtnStack.setVisibility(View.GONE);
        }
        binding.digitLy.setVisibility(View.GONE);
        binding.viewFooter.setVisibility(View.GONE);
        binding.viewSangam.setVisibility(View.VISIBLE);
        binding.tvOpenBet.setVisibility(View.VISIBLE);
        binding.etSelOpen.setThreshold(0);
        binding.etSelClose.setThreshold(0);

        // Full sangam picks a pana on both sides. Half sangam picks a single number first and a
        // pana second.
        if (gameType == Constants.GameType.FULL_SANGAM) {
            binding.tvOpenBet.setText("Full Sangam Bet");
            binding.tvSelOpen.setText("Select Open Pana");
            binding.tvSelClose.setText("Select Close Pana");
            binding.etSelOpen.setAdapter(getPanaDigits());
            binding.etSelClose.setAdapter(getPanaDigits());
        } else {
            binding.tvSelOpen.setText("Select Open Number");
            binding.tvSelClose.setText("Select Close Pana");
            binding.etSelOpen.setAdapter(getSingleDigits());
            binding.etSelClose.setAdapter(getPanaDigits());
        }

        binding.tvOpenBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within 3 seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only the length of the text is checked here (1 character for half sangam, 3 for
                // full), not whether it appears in the suggestion list.
                if (gameType == Constants.GameType.HALF_SANGAM) {
                    if (binding.etSelOpen.getText().toString().length() != 1) {
                        binding.etSelOpen.setError("Please select number between 0-9");
                        return;
                    }
                } else {
                    if (binding.etSelOpen.getText().toString().length() != 3) {
                        binding.etSelOpen.setError("Please select pana");
                        return;
                    }
                }

                // The checks run one at a time, so only the first problem, in field order, is
                // flagged.
                if (binding.etSelClose.getText().toString().length() != 3) {
                    binding.etSelClose.setError("Please select pana");
                } else if (binding.etPoint.getText().toString().isEmpty()) {
                    binding.etPoint.setError("Please Enter Points");
                } else {
                    // Worked case: with minBet 10 and maxBet 1000, 5 shows the minimum toast, 2000
                    // the maximum toast, and 100 goes on to the wallet check.
                    int amt = Integer.valueOf(binding.etPoint.getText().toString());
                    if (amt < minBet) {
                        SharedData.toastError(PlayGameActivity.this, "Minimum Bet Amount is " + getString(R.string.rs) + minBet);
                    } else if (amt > maxBet) {
                        SharedData.toastError(PlayGameActivity.this, "Maximum Bet Amount is " + getString(R.string.rs) + maxBet);
                    } else {
                        // The wallet is checked against this single amount, because sangam bets do
                        // not use SharedData.bettingData.
                        if (SharedData.profileDetails.get(0).getMember_wallet_balance() < amt) {
                            SharedData.toastError(PlayGameActivity.this, "You do not have enough points in your wallet");
                            return;
                        }
                        clickBtn=true;
                        callSangamGameAPI();
                    }
                }
            }
        });
    }

    /**
     * Sends the market (regular if selected, otherwise Starline), the game name and id, a fixed
     * "1", both picked values, the bet type and the points as text; sangamGameResponse dismisses
     * the dialog.
     */
    private void callSangamGameAPI() {
        proDialog.ShowDialog();
        SangamGameRepo.postSangamGameDetails(SharedData.userDetails.getUserData().getUser_id(),
                SharedData.selectedMarket != null ? SharedData.selectedMarket.getMarketId() : SharedData.selectedStarLineMarket.getMarket_id(),
                SharedData.selectedMarket != null ? SharedData.selectedMarket.getMarketName() : SharedData.selectedStarLineMarket.getMarket_name(), gameType.getGameName(), String.valueOf(gameType.getId()), "1", binding.etSelOpen.getText().toString(),
                binding.etSelClose.getText().toString(), getBetType(), binding.etPoint.getText().toString(), this);
    }

    /**
     * Recomputes total from scratch each time. For example, {"1":10,"2":15} gives 25 and the label
     * shows the rupee string followed by 25. It is public and can be called whenever the map
     * changes.
     */
    public void reloadFooterView() {
        total = 0;
        for (String key : SharedData.bettingData.keySet()) {
            JsonElement val = SharedData.bettingData.get(key);
            total += val.getAsInt();
        }
        binding.tvAmount.setText(getString(R.string.rs) + total);
    }

    /**
     * Selecting a pana tab rebuilds the digit grid for that tab and moves the tab highlight.
     */
    @Override
    public void panaSelected(int position) {
        pana = position;
        reloadDigitList();
        panaListAdapter.updatePanaSelection(pana);
    }

    /**
     * Builds a new adapter on each call, so any grid state kept in the old adapter is dropped; the
     * grid uses two columns.
     */
    public void reloadDigitList() {
        digitListAdapter = new DigitListAdapter(gameType, pana, this);
        binding.listDigits.setLayoutManager(new GridLayoutManager(this, 2));
        binding.listDigits.setItemAnimator(new DefaultItemAnimator());
        binding.listDigits.setAdapter(digitListAdapter);
    }

    /**
     * Horizontal row of pana tabs, with the current pana value highlighted.
     */
    public void reloadPanaList() {
        panaListAdapter = new PanaListAdapter(pana, this);
        binding.listPana.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.listPana.setItemAnimator(new DefaultItemAnimator());
        binding.listPana.setAdapter(panaListAdapter);
    }

    @Override
    public void openGameResponse(OpenGameDetails data, String error) {
        // The sound plays and the bet map is cleared on both success and failure.
        proDialog.DismissDialog();
        mp.start();
        SharedData.bettingData = new JsonObject();
        if (data != null) {
            // On success the wallet is refreshed, and because clickBtn was set before posting,
            // that profile reply closes the screen.
            ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        } else {
            SharedData.toastError(this, error);
        }
    }

    @Override
    public void openStarlineGameResponse(OpenGameDetails data, String error) {
        proDialog.DismissDialog();
        mp.start();
        SharedData.bettingData = new JsonObject();
        if (data != null) {
            ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        } else {
            SharedData.toastError(this, error);
        }
    }

    /**
     * Succeeds only when the status is not "failure" and error is empty. An empty profile list
     * keeps the previous profile and wallet label.
     */
    @Override
    public void profileResponse(ProfileDetails data, String error) {
        proDialog.DismissDialog();
        if (!Objects.equals(data.getStatus(), "failure") && error.isEmpty()) {
            if (!data.getProfile_details().isEmpty()) {
                SharedData.profileDetails = data.getProfile_details();
                String profileData = SharedData.gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(PlayGameActivity.this, SharedPrefs.keyProfileDetails, profileData);
                binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance());
            }
            // Only a refresh that follows a bet closes the screen; finish adds the fade
            // transition.
            if (clickBtn) {
                SharedData.toastSuccess(PlayGameActivity.this, "Betting Placed Successfully!");
                clickBtn=false;
                super.onBackPressed();
                finish();
            }

        } else {
            SharedData.toastError(this, error);
        }
    }

    /**
     * Clears the shared bet map, dismisses the dialog and plays the sound before looking at the
     * result. Success refreshes the profile, which then closes the screen.
     */
    @Override
    public void sangamGameResponse(SangamGameDetails data, String error) {
        SharedData.bettingData = new JsonObject();
        proDialog.DismissDialog();
        mp.start();
        if (!Objects.equals(data.getStatus(), "failure") && error.isEmpty()) {
            ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        } else {
            SharedData.toastError(this, error);
        }
    }
}
