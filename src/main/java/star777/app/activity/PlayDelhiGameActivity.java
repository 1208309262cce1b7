/*
 * Builds and submits bets for the selected Delhi market, in one of two modes chosen from the
 * intent's game type. In list mode (digit, jodi and pana types), each validated entry is appended
 * to delhiBetArray, and the footer total is recomputed from that list. The Continue button then
 * posts all entries at once through OpenGameRepo. In sangam mode, one open/close pair is validated
 * and posted directly through SangamGameRepo. After a successful submission a ProfileRepo refresh
 * follows, and profileResponse uses the clickBtn flag to decide whether to confirm the bet and
 * close the screen. Admin limits, the selected market and the wallet balance are all read from
 * SharedData.
 */
package star777.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import star777.app.R;
import star777.app.adapter.DelhiBetListAdapter;
import star777.app.databinding.ActivityPlayDelhiGameBinding;
import star777.app.interfaces.DelhiRecyclerViewDelegate;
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
import star777.app.utils.Constants.GameType;
import star777.app.utils.ProDialog;

/**
 * Acts as the bet-list adapter's delegate (reloadFooterView, deleteBetClicked) and as the callback
 * target for the profile, open-game, sangam and starline repositories, so every network result
 * lands back on this instance.
 */
public class PlayDelhiGameActivity extends AppCompatActivity implements DelhiRecyclerViewDelegate, OpenGameRepo.ApiCallback, ProfileRepo.ApiCallback,
        SangamGameRepo.ApiCallback, OpenStarlineGameRepo.ApiCallback {

    ActivityPlayDelhiGameBinding binding;
    ProDialog proDialog;
    /**
     * Passed to gameType.getPana to pick the pana suggestion list. onCreate sets it to 0 for
     * SINGLE_PANA and DOUBLE_PANA and leaves it at -1 for every other type.
     */
    int pana = -1;
    /**
     * Sum of the amounts in delhiBetArray, rewritten only by reloadFooterView. Continue compares
     * it with the wallet balance, and callOpenGameApi posts it as totalAmountGame.
     */
    int total = 0;
    GameType gameType = GameType.SINGLE_DIGIT;
    /**
     * Written only by updateGameUIForGameType and read by getBetType to choose between "open" and
     * "close".
     */
    boolean isOpenSel = true;
    DelhiBetListAdapter adapter;
    /**
     * Filled from the first adminData entry; each stays 0 when its admin field is null.
     */
    int minBet = 0, maxBet = 0;
    /**
     * Pending list-mode bets, in entry order. The same list object is handed to
     * DelhiBetListAdapter, so positions reported by deleteBetClicked index into it.
     */
    ArrayList<DelhiBet> delhiBetArray = new ArrayList<>();
    /**
     * Set to true just before a submission. profileResponse uses it to tell the post-bet profile
     * refresh apart from the refresh started in onCreate, which only updates the wallet.
     */
    boolean clickBtn = false;
    /**
     * Shared by the Continue and sangam bet buttons: a second tap within 1000 ms of the last
     * accepted tap on either button is ignored.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayDelhiGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        // Fetches the profile up front so the wallet label and SharedData.profileDetails are
        // current. clickBtn is still false, so the response does not close the screen.
        ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        String gamType = getIntent().getStringExtra("gameType");
        String gameName = getIntent().getStringExtra("gameName");
        // A null extra would throw here, since switching on a null String throws
        // NullPointerException. An unmatched value leaves the default SINGLE_DIGIT in place.
        switch (gamType) {
            case "SingleDigit":
                gameType = GameType.SINGLE_DIGIT;
                binding.tvGame.setText("Single Digit");
                break;
            case "SinglePana":
                gameType = GameType.SINGLE_PANA;
                binding.tvGame.setText("Single Pana");
                break;
            case "FullSangam":
                gameType = GameType.FULL_SANGAM;
                binding.tvGame.setText("");
                break;
            case "HalfSangam":
                gameType = GameType.HALF_SANGAM;
                binding.tvGame.setText("");
                break;
            case "jodi":
                gameType = GameType.JODI_DIGIT;
                binding.tvGame.setText("Jodi Digit");
                break;
            case "TriplePana":
                gameType = GameType.TRIPLE_PANA;
                binding.tvGame.setText("Triple pana");
                break;
            case "DoublePana":
                gameType = GameType.DOUBLE_PANA;
                binding.tvGame.setText("Double pana");
                break;
        }
        binding.tvGameName.setText(gameName);
        // Temporary value: loadAppBar overwrites this label with gameType.getGameName().
        binding.tvGameType.setText(gamType);
        Log.e("TAG", "onCreate: " + gamType);

        // Reset before the panels are built, because getDigits reads pana when loadGameUI fills
        // the suggestion list.
        pana = -1;
        if (gameType == GameType.SINGLE_PANA || gameType == GameType.DOUBLE_PANA) {
            pana = 0;
        }

        // Order matters: loadGameUI sets up the adapter and listeners, loadGameTypeUI then picks
        // which panel is visible, and the footer total is computed last.
        loadAppBar();
        loadGameUI();
        loadGameTypeUI();
        loadFooterView();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the fade animation is used on every exit, including the
        // one triggered by a successful bet in profileResponse.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }


    void loadAppBar() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvGameType.setText(gameType.getGameName());
    }


    //====================================DELHI CODE==================================================================

    private void loadGameUI() {
        // Shows the device's current date in the default locale; loadGameTypeUI writes the same
        // text again.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, dd MMM, yyyy");
        binding.tvPickDate.setText(formatter.format(new Date()));

        // Integer.parseInt throws NumberFormatException if the admin value is not a plain integer.
        // loadGameTypeUI repeats this parse.
        if (SharedData.adminData.get(0).getMinimum_bid_money() != null)
            minBet = Integer.parseInt(SharedData.adminData.get(0).getMinimum_bid_money());
        if (SharedData.adminData.get(0).getMaximum_bid_amount() != null)
            maxBet = Integer.parseInt(SharedData.adminData.get(0).getMaximum_bid_amount());

        binding.etSelOpennew.setThreshold(0);
        // The suggestion source depends on gameType and pana, so this must run after onCreate has
        // set both.
        binding.etSelOpennew.setAdapter(getDigits());


        // The styling here is redone by updateGameUIForGameType. The call still matters because it
        // also sets isOpenSel and the field labels.
        binding.lyOpenSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lyOpenSession.setBackground(getDrawable(R.drawable.open_session));
                binding.lyCloseSession.setBackground(getDrawable(R.drawable.close_session));
                binding.tvOpenSession.setTextColor(getColor(R.color.white));
                binding.tvCloseSession.setTextColor(Color.parseColor("#B3B4BD"));
                updateGameUIForGameType(true);
            }
        });

        binding.lyCloseSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.lyOpenSession.setBackground(getDrawable(R.drawable.close_session));
                binding.lyCloseSession.setBackground(getDrawable(R.drawable.open_session));
                binding.tvOpenSession.setTextColor(Color.parseColor("#B3B4BD"));
                binding.tvCloseSession.setTextColor(getColor(R.color.white));
                updateGameUIForGameType(false);


            }
        });

        // Validates in two stages, then appends one bet. First the text length must match the type
        // (1 for single digit, 2 for jodi, 3 for panas). Then the text must appear in the type's
        // suggestion data.
        binding.tvOpenBetnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (binding.etSelOpennew.getText().toString().isEmpty()) {
                    binding.etSelOpennew.setError("Please select number");
                    return;

                } else {
                    if (gameType == GameType.SINGLE_DIGIT) {
                        if (binding.etSelOpennew.getText().toString().length() != 1) {
                            binding.etSelOpennew.setError("Please select valid number");
                            return;
                        }
                    } else if (gameType == GameType.JODI_DIGIT) {
                        if (binding.etSelOpennew.getText().toString().length() != 2) {
                            binding.etSelOpennew.setError("Please select valid number");
                            return;
                        }
                    } else if (gameType == GameType.SINGLE_PANA) {
                        if (binding.etSelOpennew.getText().toString().length() != 3) {
                            binding.etSelOpennew.setError("Please select valid number");
                            return;
                        }
                    } else if (gameType == GameType.DOUBLE_PANA) {
                        if (binding.etSelOpennew.getText().toString().length() != 3) {
                            binding.etSelOpennew.setError("Please select valid number");
                            return;
                        }
                    } else if (gameType == GameType.TRIPLE_PANA) {
                        if (binding.etSelOpennew.getText().toString().length() != 3) {
                            binding.etSelOpennew.setError("Please select valid number");
                        }
                    }


                    // Text found in getPana(pana) is accepted at once. Otherwise TRIPLE_PANA,
                    // SINGLE_DIGIT and JODI_DIGIT get a second check against getDigits(), and any
                    // other type is rejected with a toast.
                    if (Arrays.stream(gameType.getPana(pana)).noneMatch(binding.etSelOpennew.getText().toString()::equals)) {
                        if (gameType == GameType.TRIPLE_PANA) {
                            if (Arrays.stream(gameType.getDigits()).noneMatch(binding.etSelOpennew.getText().toString()::equals)) {
                                Toast.makeText(PlayDelhiGameActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (gameType == GameType.SINGLE_DIGIT) {
                            if (Arrays.stream(gameType.getDigits()).noneMatch(binding.etSelOpennew.getText().toString()::equals)) {
                                Toast.makeText(PlayDelhiGameActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (gameType == GameType.JODI_DIGIT) {
                            if (Arrays.stream(gameType.getDigits()).noneMatch(binding.etSelOpennew.getText().toString()::equals)) {
                                Toast.makeText(PlayDelhiGameActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(PlayDelhiGameActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // An empty field only shows the error; the else branch holds all the work, so no
                // bet is added.
                if (binding.etPointnew.getText().toString().isEmpty()) {
                    binding.etPointnew.setError("Please Enter Points");
                } else {
                    // Integer.valueOf throws on non-numeric text or values beyond int range.
                    int points = Integer.valueOf(binding.etPointnew.getText().toString());
                    // With minBet 10 and maxBet 5000, entering 7 shows the minimum toast, 6000 the
                    // maximum toast, and 20 is added.
                    if (points < minBet) {
                        SharedData.toastError(PlayDelhiGameActivity.this, "Minimum Bet Amount is " + getString(R.string.rs) + minBet);
                        return;
                    }
                    if (points > maxBet) {
                        SharedData.toastError(PlayDelhiGameActivity.this, "Maximum Bet Amount is " + getString(R.string.rs) + maxBet);
                        return;
                    }


                    DelhiBet db = new DelhiBet();
                    db.setNum(binding.etSelOpennew.getText().toString());
                    // Stored as the raw string; reloadFooterView parses it back to an int when
                    // totalling.
                    db.setAmount(binding.etPointnew.getText().toString());
                    delhiBetArray.add(db);
                    // Clearing both fields means the next entry starts blank; it does not change
                    // the bet already stored.
                    binding.etSelOpennew.setText("");
                    binding.etPointnew.setText("");

                    // Rebuilds the list view, which in turn refreshes visibility and the footer
                    // total.
                    reloadDelhiBetList();
                }
            }
        });


        // Runs while the list is still empty, so the bet panels start hidden and the footer shows
        // a total of 0.
        showBetList();
    }

    /**
     * Toggles the three bet-list views together on whether any bet exists, then recomputes the
     * total so the footer never lags behind a change to the list.
     */
    private void showBetList() {
        if (delhiBetArray.isEmpty()) {
            binding.batLy.setVisibility(View.GONE);
            binding.betHeader.setVisibility(View.GONE);
            binding.listDigits.setVisibility(View.GONE);
        } else {
            binding.batLy.setVisibility(View.VISIBLE);
            binding.betHeader.setVisibility(View.VISIBLE);
            binding.listDigits.setVisibility(View.VISIBLE);
        }

        reloadFooterView();
    }

    /**
     * The TRIPLE_PANA, SINGLE_DIGIT and JODI_DIGIT branches use getDigits(); every other type uses
     * getPana(pana). These are the same sources the add-bet validation checks against.
     */
    ArrayAdapter<String> getDigits() {

        if (gameType == GameType.SINGLE_DIGIT) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        } else if (gameType ==GameType.JODI_DIGIT) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        } else if (gameType ==GameType.TRIPLE_PANA) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        } else {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getPana(pana));
        }

    }

    /**
     * Once there are five or more bets the list is pinned to a 600-pixel height; the height is not
     * changed back when bets are removed. A fresh adapter and layout manager are attached on every
     * call.
     */
    void reloadDelhiBetList() {
        if (delhiBetArray.size() > 4) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 600);
            binding.listDigits.setLayoutParams(layoutParams);
        }
        adapter = new DelhiBetListAdapter(delhiBetArray, this);
        binding.listDigits.setLayoutManager(new LinearLayoutManager(this));
        binding.listDigits.setItemAnimator(new DefaultItemAnimator());
        binding.listDigits.setAdapter(adapter);
        showBetList();
    }



    /**
     * Chooses the starting session from the market's status: "active" (any case) opens on the open
     * session, anything else on the close session. It then shows the list or sangam panel for the
     * game type.
     */
    void loadGameTypeUI() {
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, dd MMM, yyyy");
        binding.tvPickDate.setText(formatter.format(new Date()));

        // Throws NullPointerException if no Delhi market is selected, so the rest of this method
        // runs only with one present.
        if (SharedData.selectedDelhiMarket.getMarketActiveStatus().equalsIgnoreCase("active")) {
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
            updateGameUIForGameType(false);
        }

        switch (gameType) {
            case SINGLE_DIGIT:
            case SINGLE_PANA:
            case DOUBLE_PANA:
            case TRIPLE_PANA:
            case LEFT_DIGIT:
            case RIGHT_DIGIT:
                showSingleDigitUI();
                break;
            case HALF_SANGAM:
            case FULL_SANGAM:
                showSangamUI();
                break;
            // Jodi bets have no session choice; getBetType returns "close" for JODI_DIGIT
            // regardless of isOpenSel.
            case JODI:
            case JODI_DIGIT:
                showSingleDigitUI();
                binding.tvSession.setVisibility(View.GONE);
                binding.llBtnStack.setVisibility(View.GONE);
                break;
        }

        if (SharedData.adminData.get(0).getMinimum_bid_money() != null)
            minBet = Integer.parseInt(SharedData.adminData.get(0).getMinimum_bid_money());

        if (SharedData.adminData.get(0).getMaximum_bid_amount() != null)
            maxBet = Integer.parseInt(SharedData.adminData.get(0).getMaximum_bid_amount());

        // selectedDelhiMarket was already dereferenced above, so this test is true whenever it is
        // reached. The session row and buttons therefore end up hidden for every game type,
        // overriding what showSingleDigitUI or showSangamUI set.
        if (SharedData.selectedStarLineMarket != null || SharedData.selectedDelhiMarket != null) {
            binding.tvSession.setVisibility(View.GONE);
            binding.llBtnStack.setVisibility(View.GONE);
        }
    }

    /**
     * Single source of truth for the session choice. It records isOpen for getBetType and sets the
     * labels: in the close session the fields ask for a close number and an open pana.
     */
    void updateGameUIForGameType(boolean isOpen) {
        isOpenSel = isOpen;
        Log.e("TAG", "updateGameUIForGameType: " + isOpenSel);
        if (isOpen) {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.open_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.close_session));
            binding.tvOpenSession.setTextColor(getColor(R.color.white));
            binding.tvCloseSession.setTextColor(Color.parseColor("#B3B4BD"));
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
     * Shows the list-entry panel and footer and hides the sangam panel and its bet button, so only
     * Continue submits in this mode.
     */
    void showSingleDigitUI() {
        binding.digitLy.setVisibility(View.VISIBLE);
        binding.tvSession.setVisibility(View.VISIBLE);
        binding.llBtnStack.setVisibility(View.VISIBLE);
        binding.viewFooter.setVisibility(View.VISIBLE);
        binding.viewSangam.setVisibility(View.GONE);
        binding.tvOpenBet.setVisibility(View.GONE);
    }


    /**
     * Initialises the footer total, then wires Continue. The wallet check runs before the
     * empty-list check, and a submission happens only when a Delhi market is selected.
     */
    void loadFooterView() {
        reloadFooterView();
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                    // With a balance of 100 and bets totalling 150, the toast is shown and nothing
                    // is posted. total is current because every list change calls
                    // reloadFooterView.
                    if (SharedData.profileDetails.get(0).getMember_wallet_balance() < total) {
                        SharedData.toastError(PlayDelhiGameActivity.this, "You do not have enough points in your wallet");
                        return;
                    }

                    if (delhiBetArray.isEmpty()) {
                        SharedData.toastError(PlayDelhiGameActivity.this, "Please select number");
                        return;
                    }

                    if (SharedData.selectedDelhiMarket != null) {
                        // Flagged before the request so the profile refresh after success knows to
                        // confirm the bet and close the screen.
                        clickBtn = true;
                        callOpenGameApi();
                    }
                }
        });
    }

    /**
     * Serialises every pending bet into one request. For example, bets "5"/"10" and "7"/"25"
     * become an openGame array of two {number, amount} objects with totalAmountGame 35. The
     * amounts stay strings and the total is an int.
     */
    void callOpenGameApi() {
        JsonObject finalObject = new JsonObject();
        JsonArray array = new JsonArray();
        for (DelhiBet db : delhiBetArray) {
            JsonObject obj = new JsonObject();
            obj.addProperty("number", db.getNum());
            obj.addProperty("amount", db.getAmount());
            array.add(obj);
        }
        finalObject.add("openGame", array);
        finalObject.addProperty("MemberId", SharedData.userDetails.getUserData().getUser_id());
        finalObject.addProperty("MarketId", SharedData.selectedDelhiMarket.getMarketId());
        // GameId and GamechoiceId both carry gameType.getId().
        finalObject.addProperty("GameId", gameType.getId());
        finalObject.addProperty("GamechoiceId", gameType.getId());
        finalObject.addProperty("status", "Active");
        finalObject.addProperty("MarketName", SharedData.selectedDelhiMarket.getMarketName());
        finalObject.addProperty("GameName", gameType.getGameName());
        finalObject.addProperty("BetType", getBetType());
        finalObject.addProperty("totalAmountGame", total);
        String finalObj = SharedData.gson.toJson(finalObject);
        // The dialog opened here is dismissed in openGameResponse.
        proDialog.ShowDialog();
        OpenGameRepo.postDelhiGameDetails(finalObj, this);
    }

    /**
     * FULL_SANGAM and JODI_DIGIT always give "close". Other types follow the session toggle:
     * HALF_SANGAM with the close session chosen gives "close", with the open session "open".
     */
    public String getBetType() {
        if (gameType == GameType.FULL_SANGAM || gameType == GameType.JODI_DIGIT) {
            return "close";
        } else {
            if (isOpenSel) {
                return "open";
            } else {
                return "close";
            }
        }
    }

    //========================================SANGAM========================================================================

    ArrayAdapter<String> getPanaDigits() {
        // Both sangam fields draw pana suggestions from FULL_SANGAM's list; getSingleDigits uses
        // HALF_SANGAM's list for the half-sangam open field.
        return new ArrayAdapter<>(this, R.layout.cell_auto_complete, GameType.FULL_SANGAM.getSangam());
    }

    ArrayAdapter<String> getSingleDigits() {
        return new ArrayAdapter<>(this, R.layout.cell_auto_complete, GameType.HALF_SANGAM.getSangam());
    }

    /**
     * Switches to the single-bet sangam panel. Only HALF_SANGAM shows the session controls,
     * although loadGameTypeUI hides them again afterwards. The labels and suggestion lists follow
     * the variant.
     */
    void showSangamUI() {

        if (gameType == GameType.HALF_SANGAM) {
            binding.tvSession.setVisibility(View.VISIBLE);
            binding.llBtnStack.setVisibility(View.VISIBLE);
        } else {
            binding.tvSession.setVisibility(View.GONE);
            binding.llBtnStack.setVisibility(View.GONE);
        }

        binding.digitLy.setVisibility(View.GONE);
        binding.batLy.setVisibility(View.GONE);
        binding.viewFooter.setVisibility(View.GONE);
        binding.viewSangam.setVisibility(View.VISIBLE);
        binding.tvOpenBet.setVisibility(View.VISIBLE);
        binding.etSelOpen.setThreshold(0);
        binding.etSelClose.setThreshold(0);
        if (gameType == GameType.FULL_SANGAM) {
            binding.tvOpenBet.setText("Full Sangam Bet");
            binding.tvSelOpen.setText("Select Open Pana");
            binding.tvSelClose.setText("Select Close Pana");
            binding.etSelOpen.setAdapter(getPanaDigits()); // set the custom adapter to the AutoCompleteTextView
            binding.etSelClose.setAdapter(getPanaDigits());
        } else {
            binding.tvSelOpen.setText("Select Open Number");
            binding.tvSelClose.setText("Select Close Pana");
            binding.etSelOpen.setAdapter(getSingleDigits()); // set the custom adapter to the AutoCompleteTextView
            binding.etSelClose.setAdapter(getPanaDigits());
        }

        // Submits one sangam bet directly, with no list. It uses the same 1000 ms debounce as
        // Continue.
        binding.tvOpenBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Only text length is checked here: 1 character for the half-sangam open number, 3
                // for a pana. Membership in the suggestion lists is not checked.
                if (gameType == GameType.HALF_SANGAM) {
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

                if (binding.etSelClose.getText().toString().length() != 3) {
                    binding.etSelClose.setError("Please select pana");
                    return;
                }
                if (binding.etPoint.getText().toString().isEmpty()) {
                    binding.etPoint.setError("Please Enter Points");
                }else {
                    int points = Integer.valueOf(binding.etPoint.getText().toString());
                    if (points < minBet) {
                        SharedData.toastError(PlayDelhiGameActivity.this, "Minimum Bet Amount is " + getString(R.string.rs) + minBet);
                    } else if (points > maxBet) {
                        SharedData.toastError(PlayDelhiGameActivity.this, "Maximum Bet Amount is " + getString(R.string.rs) + maxBet);
                    } else {

                        // Compares the balance with this single bet's points, since sangam mode
                        // does not use total.
                        if (SharedData.profileDetails.get(0).getMember_wallet_balance() < points) {
                            SharedData.toastError(PlayDelhiGameActivity.this, "You do not have enough points in your wallet");
                            return;
                        }
                        clickBtn = true;
                        callSangamGameAPI();
                    }
                }
            }
        });
    }

    /**
     * Reads both fields and the points text at call time; getBetType supplies the session string.
     * The dialog is dismissed in sangamGameResponse.
     */
    private void callSangamGameAPI() {
        proDialog.ShowDialog();
        SangamGameRepo.postSangamGameDetails(SharedData.userDetails.getUserData().getUser_id(),
                SharedData.selectedDelhiMarket.getMarketId(), SharedData.selectedDelhiMarket.getMarketName(),
                gameType.getGameName(), String.valueOf(gameType.getId()), "1",
                binding.etSelOpen.getText().toString(), binding.etSelClose.getText().toString(),
                getBetType(), binding.etPoint.getText().toString(), this);
    }


    /**
     * Also called by the adapter through the delegate. It restarts from 0 and parses each stored
     * amount: bets of 10 and 25 give 35, shown after the currency symbol. Stored amounts already
     * passed the add-time integer check.
     */
    @Override
    public void reloadFooterView() {
        total = 0;
        for (DelhiBet db : delhiBetArray) {
            int betAmount = Integer.parseInt(db.getAmount());
            total += betAmount;
        }
        binding.tvAmount.setText(getString(R.string.rs) + total);
    }

    @Override
    public void deleteBetClicked(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list. The adapter holds the
        // same list, so removing here changes its data too.
        delhiBetArray.remove(position);
        // An emptied list needs no adapter refresh because showBetList hides the list views.
        if (!delhiBetArray.isEmpty()) {
            adapter.reloadBetList(delhiBetArray);
        }
        showBetList();
    }

    @Override
    public void openGameResponse(OpenGameDetails model, String msg) {
        proDialog.DismissDialog();
        SharedData.bettingData = new JsonObject();

        if (model != null) {
            ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        } else {
            SharedData.toastError(PlayDelhiGameActivity.this, msg);
        }
    }

    @Override
    public void openStarlineGameResponse(OpenGameDetails model, String msg) {
        proDialog.DismissDialog();
        SharedData.bettingData = new JsonObject();

        if (model != null) {
            ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        } else {
            SharedData.toastError(PlayDelhiGameActivity.this, msg);
        }
    }

    @Override
    public void profileResponse(ProfileDetails model, String msg) {
        proDialog.DismissDialog();

        if (!Objects.equals(model.getStatus(), "failure")) {
            if (msg.isEmpty()) {
                if (!model.getProfile_details().isEmpty()) {
                    SharedData.profileDetails = model.getProfile_details();
                    String json = SharedData.gson.toJson(SharedData.profileDetails);
                    SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, json);
                    binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance());
                }

                // True only after a submission, so the startup fetch just updates the wallet.
                // Resetting it first keeps a later refresh from repeating the toast and exit.
                if (clickBtn) {
                    SharedData.toastSuccess(this, "Betting Placed Successfully!");
                    clickBtn = false;
                    super.onBackPressed();
                    finish();
                }
            } else SharedData.toastError(this, msg);
        } else {
            SharedData.toastError(this, msg);
        }
    }

    @Override
    public void sangamGameResponse(SangamGameDetails model, String msg) {
        SharedData.bettingData = new JsonObject();
        proDialog.DismissDialog();
        if (Objects.equals(model.getStatus(), "failure") || !msg.isEmpty()) {
            SharedData.toastError(this, msg);
        } else {
            ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        }
    }
}
