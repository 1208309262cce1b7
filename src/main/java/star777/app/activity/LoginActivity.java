/*
 * Signs a user in by mobile number and password, stores the login and profile as JSON in
 * SharedPrefs, and then opens HomeActivity. onCreate first asks for admin details. adminResponse
 * keeps them in SharedData and, when the saved logged-in flag is "1", restores the saved login and
 * profile into SharedData and goes straight to HomeActivity. A manual login runs LoginRepo, then
 * loginResponse chains ProfileRepo with the returned member id, and profileResponse ends the
 * chain. The one progress dialog stays open across both requests and is dismissed in the step
 * where the chain stops.
 */
package star777.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityLoginBinding;
import star777.app.model.data.ProfileData;
import star777.app.model.details.AdminDetails;
import star777.app.model.details.LoginDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.AdminRepo;
import star777.app.mvvm.main.LoginRepo;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.utils.ProDialog;

public class LoginActivity extends AppCompatActivity implements AdminRepo.ApiCallBack, LoginRepo.ApiCallback, ProfileRepo.ApiCallback {
    ActivityLoginBinding binding;
    ProDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dialog = new ProDialog(LoginActivity.this);

        // The saved-session check lives in adminResponse, so a stored login is restored only after
        // this admin request answers.
        AdminRepo.getAdminDetails(LoginActivity.this);

        binding.ivShowPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the shared HideReturns instance: any other transformation
                // counts as hidden, so the next tap reveals the text, and a tap while visible
                // masks it again.
                if (binding.passEv.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    binding.passEv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.passEv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.whatsappBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsapp();
            }
        });

        binding.loginGetOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The password is checked first, so an empty password is reported even when the
                // mobile number is also wrong. The mobile number must then be exactly 10
                // characters; a 9-digit number, for example, gets the mobile toast and no request
                // is sent.
                if (!binding.passEv.getText().toString().isEmpty()) {
                    if (binding.loginMobile.getText().toString().length() == 10) {
                        dialog.ShowDialog();
                        LoginRepo.getLoginDetails(binding.loginMobile.getText().toString(), binding.passEv.getText().toString(), LoginActivity.this);
                    } else {
                        SharedData.toastError(LoginActivity.this, "Please enter valid mobile number");
                    }
                } else {
                    SharedData.toastError(LoginActivity.this, "Please enter password");
                }

            }
        });

        binding.forgotPassTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetLoginActivity.class));
            }
        });

        binding.loginMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a 200 ms delay, scrolls so that the bottom edge of the last child, plus
                // the bottom padding, meets the bottom of the visible area.
                binding.scroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = binding.scroll.getChildAt(binding.scroll.getChildCount() - 1).getBottom();
                        bottom += binding.scroll.getPaddingBottom();
                        int sy = binding.scroll.getScrollY();
                        int sh = binding.scroll.getHeight();
                        // For example, a child bottom of 1500 plus padding of 20, with scrollY 300
                        // and height 900, gives delta 1520 - 1200 = 320 pixels down; a negative
                        // delta scrolls up instead.
                        int delta = bottom - (sy + sh);

                        binding.scroll.smoothScrollBy(0, delta);
                    }
                }, 200);
            }
        });

        binding.registrationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });

    }

    /**
     * Opens the URL of the first admin record with ACTION_VIEW. A missing handler, or a null or
     * empty adminData list, throws inside the try, so each of these cases ends in the same toast.
     */
    public void openWhatsapp() {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("text/plain");
        try {
            sendIntent.setData(Uri.parse(SharedData.adminData.get(0).getManual_whatsapp_url()));
            startActivity(sendIntent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        } catch (Exception e) {
            Toast.makeText(this, "it may be don't have whatsapp application", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {

        // Skipped once the activity is finishing, because this response can arrive after the
        // screen has been closed.
        if (!isFinishing()) {
            dialog.DismissDialog();
        }

        if (error.isEmpty()) {
            // An empty admin list leaves the earlier value of SharedData.adminData in place.
            if (!adminDetails.getAdminData().isEmpty()) {
                SharedData.adminData = adminDetails.getAdminData();
            }
        }

        // Runs even when the admin request returned an error, so a saved session still reaches
        // HomeActivity. The stored login and profile JSON are parsed back with Gson into
        // SharedData first.
        if ("1".equals(SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyIsLoggedIn))) {
            if (SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyLoginDetails) != "") {
                SharedData.loginDetails = SharedData.gson.fromJson(SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyLoginDetails), LoginDetails.class);
            }
            if (SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyProfileDetails) != "") {
                // The profile is stored as a JSON array of ProfileData, and Arrays.asList wraps
                // the parsed array as a fixed-size list.
                SharedData.profileDetails = Arrays.asList(SharedData.gson.fromJson(SharedPrefs.getData(LoginActivity.this, SharedPrefs.keyProfileDetails), ProfileData[].class));
            }

            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            finish();
        }

    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void loginResponse(LoginDetails loginDetails, String error) {
        if (error.isEmpty()) {
            // Only the exact status "failure" counts as a rejection and closes the dialog here.
            // Any other status is treated as success, and the dialog stays open for the profile
            // request that follows.
            if (Objects.equals(loginDetails.getStatus(), "failure")) {
                dialog.DismissDialog();
                SharedData.toastError(this, "Wrong mobile number or password");
            } else {
                SharedData.loginDetails = loginDetails;
                String json = SharedData.gson.toJson(loginDetails);
                // The session flag and login JSON are saved before the profile arrives. If the
                // profile step then fails, the next launch still treats the user as logged in and
                // restores this login.
                SharedPrefs.setData(LoginActivity.this, SharedPrefs.keyIsLoggedIn, "1");
                SharedPrefs.setData(LoginActivity.this, SharedPrefs.keyLoginDetails, json);

                ProfileRepo.getProfileDetails(SharedData.loginDetails.getMember_id(), LoginActivity.this);
            }
        } else {
            dialog.DismissDialog();
            SharedData.toastError(LoginActivity.this, "Please Try again");
        }
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {
        // The dialog is closed for every outcome of the chain, because this is its last step.
        dialog.DismissDialog();

        // A null result shows the error text, or a generic message when error is empty. A profile
        // whose details list is empty matches neither branch, so the user stays on this screen
        // with no message.
        if (profileDetails == null) {
            if (!error.isEmpty()) {
                SharedData.toastError(this, error);
            } else SharedData.toastError(this, "Something went wrong, Please try again!");
        } else if (!profileDetails.getProfile_details().isEmpty()) {
            SharedData.profileDetails = profileDetails.getProfile_details();
            String profileJson = SharedData.gson.toJson(SharedData.profileDetails);
            // Saved as a JSON array, so adminResponse can read it back as ProfileData[] on the
            // next launch.
            SharedPrefs.setData(LoginActivity.this, SharedPrefs.keyProfileDetails, profileJson);

            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            finish();
        }
    }
}
