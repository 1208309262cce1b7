/*
 * Runs the main screen after sign-in. It has a side drawer, a top bar showing the wallet balance,
 * a bottom bar of shortcuts, and a container that shows HomeFragment. onCreate loads user details
 * from UserRepo and fills the drawer header. It then sends the OneSignal push subscription id
 * through PushTokenRepo, whose reply comes back to pushTokenResponse. The member status in the
 * first SharedData.profileDetails entry decides which drawer rows, bottom bar and wallet are
 * visible. The static reload repeats that check through static view fields, and back_count decides
 * whether Back leaves the app or returns to HomeFragment.
 */
package star777.app.activity;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import star777.app.R;
import star777.app.databinding.ActivityHomeBinding;
import star777.app.fragment.HomeFragment;
import star777.app.model.details.PushTokenDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.PushTokenRepo;
import star777.app.mvvm.main.UserRepo;
import star777.app.utils.Constants;

/**
 * Acts both as the drawer item listener and as the callback that generateTokenAndSave hands to
 * PushTokenRepo.
 */
@SuppressLint("NonConstantResourceId")
public class HomeActivity extends AppCompatActivity implements  NavigationView.OnNavigationItemSelectedListener, PushTokenRepo.ApiCallback {
    /**
     * View binding for the activity layout; the top and bottom bars are reached through appBarMain
     * and the drawer through navView.
     */
    ActivityHomeBinding binding;
    /**
     * These views are static so that the static reload can reach them without an instance. Each
     * onCreate overwrites them, so they always point at the most recently created HomeActivity.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView walletTv;
    @SuppressLint("StaticFieldLeak")
    public static RelativeLayout wallerLy;
    @SuppressLint("StaticFieldLeak")
    public static NavigationView navView;
    public static MenuItem wallet;
    @SuppressLint("StaticFieldLeak")
    public static RelativeLayout bottomView;
    @SuppressLint("StaticFieldLeak")
    public static ImageView homeBottomView;

    ImageView closeNav;
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout homeLy,profileLy,liveUpdateLy,changePassLy,noticeLy,market_rate_ly,how_to_guide_ly,logout_ly;
    /**
     * Member id read from the regMember extra. When it is null, the member id held in
     * SharedData.loginDetails is used to load the user instead.
     */
    String regMember;
    /**
     * A value of 0 makes Back ask to exit the app. Any other value makes Back reload HomeFragment
     * and reset the count to 0. Bottom-bar taps set it to 1 through 4, and home taps set it back
     * to 0.
     */
    int back_count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Guards the extra read; regMember stays null when no intent is present.
        if (getIntent() != null) {
            regMember = getIntent().getStringExtra("regMember");
        }

        DrawerLayout drawer = binding.drawerLayout;
        navView = binding.navView;

        // The toggle is added only as a drawer listener and has no toolbar attached, so the drawer
        // is opened by the menuIv click handler below.
        drawer.addDrawerListener(new ActionBarDrawerToggle(this, drawer, R.string.open, R.string.close) );

        // Empties the NavigationView menu, so the drawer shows only the custom rows placed in its
        // header view.
        navView.getMenu().clear();


        walletTv = binding.appBarMain.walletTv;
        wallerLy = binding.appBarMain.wallerLy;

        binding.appBarMain.menuIv.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        // Renders the app name in two colours, with the first part white and the second part red.
        binding.appBarMain.appNameTv.setText(Html.fromHtml("<font color=#FFFFFF>Star</font><font color=#FF0000>555</font>"));

        final TextView tvName, tvMobile;

        // Header view 0 holds the name and mobile text views as well as every custom drawer row
        // looked up below.
        View v = navView.getHeaderView(0);
        tvName = v.findViewById(R.id.tvName);
        tvMobile = v.findViewById(R.id.tvMobile);

        // Both branches run the same callback and differ only in the member id they pass.
        // generateTokenAndSave reads the user id from SharedData.userDetails, so it is called only
        // after that field has been set here. A non-empty errorString means failure: the header
        // stays blank and no push token is sent.
        if (regMember!=null){
            UserRepo.userDetails(regMember, (userDetails, errorString) -> {
                if (errorString.isEmpty()){
                    SharedData.userDetails = userDetails;
                    tvName.setText(SharedData.userDetails.getUserData().getUsrname());
                    tvMobile.setText(SharedData.userDetails.getUserData().getPhone());
                    Log.e("TAG", "userResponse: "+ userDetails.getUserData().getUser_id());
                    generateTokenAndSave();
                }
            });
        }
        else
        {
            // Without a regMember extra, the user is loaded from the id stored at login.
            UserRepo.userDetails(SharedData.loginDetails.getMember_id(), (userDetails, errorString) -> {
                if (errorString.isEmpty()){
                    SharedData.userDetails = userDetails;
                    tvName.setText(SharedData.userDetails.getUserData().getUsrname());
                    tvMobile.setText(SharedData.userDetails.getUserData().getPhone());
                    Log.e("TAG", "userResponse: "+ userDetails.getUserData().getUser_id());
                    generateTokenAndSave();
                }
            });
        }

        homeLy = v.findViewById(R.id.homeLy);
        profileLy = v.findViewById(R.id.profileLy);
        liveUpdateLy = v.findViewById(R.id.liveUpdateLy);
        changePassLy = v.findViewById(R.id.changePassLy);
        noticeLy = v.findViewById(R.id.noticeLy);
        market_rate_ly = v.findViewById(R.id.market_rate_ly);
        how_to_guide_ly = v.findViewById(R.id.how_to_guide_ly);
        logout_ly = v.findViewById(R.id.logout_ly);

        closeNav = v.findViewById(R.id.closeNav);
        closeNav.setOnClickListener(v12 -> binding.drawerLayout.closeDrawer(GravityCompat.START));

        // Opens WebActivity without closing the drawer, unlike the other rows.
        liveUpdateLy.setOnClickListener(v1 -> {
            startActivity(new Intent(HomeActivity.this, WebActivity.class));
            HomeActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        // The check ignores letter case, so any spelling of "active" shows every row. Any other
        // status leaves only change password and logout visible, so an inactive member can still
        // change the password or sign out.
        if (SharedData.profileDetails.get(0).getMember_status().equalsIgnoreCase("active")){
            homeLy.setVisibility(View.VISIBLE);
            profileLy.setVisibility(View.VISIBLE);
            liveUpdateLy.setVisibility(View.VISIBLE);
            changePassLy.setVisibility(View.VISIBLE);
            noticeLy.setVisibility(View.VISIBLE);
            market_rate_ly.setVisibility(View.VISIBLE);
            how_to_guide_ly.setVisibility(View.VISIBLE);
            logout_ly.setVisibility(View.VISIBLE);
        }
        else {
            homeLy.setVisibility(View.GONE);
            profileLy.setVisibility(View.GONE);
            liveUpdateLy.setVisibility(View.GONE);
            changePassLy.setVisibility(View.VISIBLE);
            noticeLy.setVisibility(View.GONE);
            market_rate_ly.setVisibility(View.GONE);
            how_to_guide_ly.setVisibility(View.GONE);
            logout_ly.setVisibility(View.VISIBLE);
        }


        binding.appBarMain.notiIv.setOnClickListener(v14 -> {
            startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
            HomeActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        // Resets back_count to 0 so that the next Back press asks to exit instead of reloading the
        // home fragment.
        homeLy.setOnClickListener(v13 -> {
            back_count = 0;
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadFragment(new HomeFragment());
        });

        profileLy.setOnClickListener(v15 -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
            HomeActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        noticeLy.setOnClickListener(v16 -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(new Intent(HomeActivity.this, NoticeBoardActivity.class));
            HomeActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        // loadActivity starts the screen and applies the fade transition.
        changePassLy.setOnClickListener(v17 -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, ChangePasswordActivity.class));
            HomeActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        market_rate_ly.setOnClickListener(v17 -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, GameRatesActivity.class));
            HomeActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        how_to_guide_ly.setOnClickListener(v17 -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, HowToPlayActivity.class));
            HomeActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        // The alert is posted 200 ms later, so the dialog appears only after the drawer has
        // started closing.
        logout_ly.setOnClickListener(v17 -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                showLogoutAlert();
            }, 200);
        });

        // Stored in static fields so that reload and setBottomNavVisibility can toggle the bottom
        // bar.
        bottomView = binding.appBarMain.bottomNav;
        homeBottomView = binding.appBarMain.homeBottomLy;

        // Uses the same status check as the drawer rows: an inactive member gets no bottom bar and
        // no home shortcut.
        if (SharedData.profileDetails.get(0).getMember_status().equalsIgnoreCase("active")){
            bottomView.setVisibility(View.VISIBLE);
            homeBottomView.setVisibility(View.VISIBLE);
        }
        else {
            bottomView.setVisibility(View.GONE);
            homeBottomView.setVisibility(View.GONE);
        }
        binding.appBarMain.homeBottomLy.setOnClickListener(view -> {
            back_count = 0;
            loadFragment(new HomeFragment());
        });

        // WALLET becomes the history type only when none has been chosen yet, so a type selected
        // earlier is kept.
        binding.appBarMain.statementBottomLy.setOnClickListener(v18 -> {
            if (SharedData.selectedHistoryType == Constants.HistoryType.NONE){
                SharedData.selectedHistoryType = Constants.HistoryType.WALLET;
            }
            back_count = 1;
            // Here the fade is passed through ActivityOptions as a start bundle, instead of
            // calling overridePendingTransition after startActivity.
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this,R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            startActivity(new Intent(HomeActivity.this, ResultActivity.class), options.toBundle());
        });

        // back_count 2 marks that the last shortcut used was my bids.
        binding.appBarMain.myBidsBottomLy.setOnClickListener(v18 -> {
            back_count = 2;
            ActivityOptions options = ActivityOptions.makeCustomAnimation(HomeActivity.this,R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            startActivity(new Intent(HomeActivity.this, MyBidsActivity.class), options.toBundle());
        });

        // back_count 3 marks the fund shortcut.
        binding.appBarMain.fundBottomLy.setOnClickListener(v18 -> {
            back_count = 3;
            startActivity(new Intent(HomeActivity.this, FundActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        // back_count 4 marks this shortcut, which opens EnquiryActivity.
        binding.appBarMain.logoutBottomLy.setOnClickListener(v18 -> {
            back_count = 4;
            startActivity(new Intent(HomeActivity.this, EnquiryActivity.class));
            HomeActivity.this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        // The balance is shown as the rs string resource followed by the first profile entry's
        // balance, and only for active members; otherwise the wallet row is hidden.
        if (SharedData.profileDetails.get(0).getMember_status().equalsIgnoreCase("active")){
            wallerLy.setVisibility(View.VISIBLE);
            walletTv.setText(getString(R.string.rs)+ SharedData.profileDetails.get(0).getMember_wallet_balance());
        }
        else {
            wallerLy.setVisibility(View.GONE);
        }


        // If a history type is already selected, the bottom bar is hidden and no fragment is
        // loaded. Otherwise HomeFragment is loaded with back_count 1, so the first Back press
        // reloads it and resets the count to 0. Only the second Back press asks to exit.
        if (SharedData.selectedHistoryType!=Constants.HistoryType.NONE){
            setBottomNavVisibility(View.GONE);
        }
        else {
            SharedData.selectedHistoryType = Constants.HistoryType.NONE;
            back_count =1;
            loadFragment(new HomeFragment());
        }
    }

    /**
     * Requires SharedData.userDetails to be set, which is why it runs from the user-details
     * callback in onCreate. The server reply arrives in pushTokenResponse.
     */
    public void generateTokenAndSave() {
        PushTokenRepo.postDeviceToken(SharedData.userDetails.getUserData().getUser_id(), getOneSignalId(), this);
    }

    /**
     * Reads the id of the current OneSignal user's push subscription.
     */
    public String getOneSignalId() {
        return OneSignal.getUser().getPushSubscription().getId();
    }

   @Override
    public void finish() {
        super.finish();
        // Override the default exit animation
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * The dialog cannot be dismissed from outside, so it closes only through a button. Logout
     * clears the in-memory SharedData and the stored preferences before opening LoginActivity and
     * finishing this screen. Cancel only closes the dialog.
     */
    public void showLogoutAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to logout?");
        builder.setTitle("Logout?");
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Logout",
                (dialog, which) -> {
                    SharedData.clearData();
                    SharedPrefs.clearPrefs(this);
                    Intent beforeLoginIntent = new Intent(this, LoginActivity.class);
                    startActivity(beforeLoginIntent);
                    this.overridePendingTransition(R.anim.animate_fade_enter,R.anim.animate_fade_exit);
                    finish();
                });
        builder.setNegativeButton(
                "Cancel",
                (dialog, which) -> dialog.cancel());

        builder.create().show();
    }
    /**
     * Swaps whatever the container holds for the given fragment. The commit is skipped once the
     * fragment manager is destroyed, because committing a transaction on a destroyed manager
     * throws. commit applies the change asynchronously, not immediately.
     */
    public void loadFragment(Fragment fragment)
    {
        if (!getSupportFragmentManager().isDestroyed()){
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }


    /**
     * Tries an up-navigation through the NavController found for the container view, and falls
     * back to the default handling when that returns false.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.container);
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    /**
     * Shares the app_url of the first SharedData.adminData entry as plain text through the system
     * chooser.
     */
    public void shareApp() {

        new ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setChooserTitle("Share App")
                .setText(SharedData.adminData.get(0).getApp_url())
                .startChooser();
    }

    /**
     * Starts the given intent and applies the fade transition; the drawer handlers use this
     * helper.
     */
    public void loadActivity(Intent intent){
        startActivity(intent);
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }


    /**
     * Works only through the static fields, so it must not run before onCreate has set them,
     * because they are null until then. It repeats the status checks from onCreate for the drawer
     * rows and bottom bar but leaves the wallet row and balance untouched.
     */
    public static void reload() {
        navView.getMenu().clear();

        if (SharedData.profileDetails.get(0).getMember_status().equalsIgnoreCase("active")){
            homeLy.setVisibility(View.VISIBLE);
            profileLy.setVisibility(View.VISIBLE);
            liveUpdateLy.setVisibility(View.VISIBLE);
            changePassLy.setVisibility(View.VISIBLE);
            noticeLy.setVisibility(View.VISIBLE);
            market_rate_ly.setVisibility(View.VISIBLE);
            how_to_guide_ly.setVisibility(View.VISIBLE);
            logout_ly.setVisibility(View.VISIBLE);
        }
        else {
            homeLy.setVisibility(View.GONE);
            profileLy.setVisibility(View.GONE);
            liveUpdateLy.setVisibility(View.GONE);
            changePassLy.setVisibility(View.VISIBLE);
            noticeLy.setVisibility(View.GONE);
            market_rate_ly.setVisibility(View.GONE);
            how_to_guide_ly.setVisibility(View.GONE);
            logout_ly.setVisibility(View.VISIBLE);
        }
        if (SharedData.profileDetails.get(0).getMember_status().equalsIgnoreCase("active")){
            bottomView.setVisibility(View.VISIBLE);
            homeBottomView.setVisibility(View.VISIBLE);
        }
        else {
            bottomView.setVisibility(View.GONE);
            homeBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the bottom bar and the home shortcut together; it takes View.VISIBLE,
     * View.GONE or View.INVISIBLE.
     */
    public void setBottomNavVisibility(int visible){
        bottomView.setVisibility(visible);
        homeBottomView.setVisibility(visible);
    }


    /**
     * Every branch closes the drawer. nav_home also selects the WALLET history type and sets
     * back_count to 1. The bid, win and wallet history items store their type in
     * SharedData.selectedHistoryType before opening their screen, and the statement screen also
     * receives a name extra. Returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.nav_home) {
            SharedData.selectedHistoryType = Constants.HistoryType.WALLET;
            back_count =1;
            loadFragment(new HomeFragment());
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_add_fund) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, AddFundActivity.class));
        } else if (id == R.id.nav_with_fund) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, WithdrawActivity.class));
        } else if (id == R.id.nav_bid_history) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            SharedData.selectedHistoryType = Constants.HistoryType.BID;
            loadActivity(new Intent(HomeActivity.this, GameStatementActivity.class).putExtra("name","Bid History"));
        } else if (id == R.id.nav_win_history) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            SharedData.selectedHistoryType = Constants.HistoryType.WIN;
            loadActivity(new Intent(HomeActivity.this, GameStatementActivity.class).putExtra("name","Win History"));
        } else if (id == R.id.nav_wallet_statement) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            SharedData.selectedHistoryType = Constants.HistoryType.WALLET;
            loadActivity(new Intent(HomeActivity.this, FundHistoryActivity.class));
        } else if (id == R.id.nav_profile) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, ProfileActivity.class));
        } else if (id == R.id.nav_notification) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, NotificationActivity.class));
        }  else if (id == R.id.nav_enquiry) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, EnquiryActivity.class));
        } else if (id == R.id.nav_share) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            shareApp();
        }
        else if (id == R.id.nav_change_password) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, ChangePasswordActivity.class));
        }

        else if (id == R.id.nav_rate) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, GameRatesActivity.class));
        }

        else if (id == R.id.nav_help) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            loadActivity(new Intent(HomeActivity.this, HowToPlayActivity.class));
        }else if (id == R.id.nav_logout) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                showLogoutAlert();
            }, 200);
        }
        return true;
    }

    /**
     * Only a null body produces output, logged as a network issue; a non-null reply triggers no
     * further action.
     */
    @Override
    public void pushTokenResponse(PushTokenDetails body, String errorString) {
        if (body != null) {
            if (body.getMessage().isEmpty()) {
            }
        } else {
            Log.e("PUSH", "Network issue");
        }
    }
    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * With back_count 0, a dialog that cannot be dismissed from outside asks before leaving the
     * app. With any other count, Back returns to HomeFragment and resets the count to 0.
     */
    @Override
    public void onBackPressed() {
        if (back_count==0){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("Are you sure want to exit App?");
            builder.setTitle("Alert");
            builder.setNegativeButton("cancel", (dialog, which) -> {
                dialog.cancel();

            }).setPositiveButton("Confirm", (dialog, which) -> {

                // Confirm first brings up the launcher home screen in a new task. finishAffinity
                // then closes this activity together with the activities beneath it in the task.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                super.onBackPressed();
                finishAffinity();
            }).create().show();
        }
        else
        {
            back_count = 0;
            loadFragment(new HomeFragment());
        }
    }
}
