/*
 * Signs up a new user. Depending on an admin flag, it either hands the entered details to
 * OTPActivity or registers, logs in and loads the profile in one chain of server calls. onCreate
 * fetches admin settings into SharedData.adminData, which the register button and the WhatsApp
 * link read. In the direct path each callback starts the next call: registrationReponse logs in,
 * loginResponse stores the login and asks for the profile, and profileResponse caches it and opens
 * HomeActivity. The progress dialog stays up across the chain and is closed on any failure or at
 * the end.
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

import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityRegistrationBinding;
import star777.app.model.details.AdminDetails;
import star777.app.model.details.LoginDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.RegistrationDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.AdminRepo;
import star777.app.mvvm.main.LoginRepo;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.mvvm.main.RegistrationRepo;
import star777.app.utils.ProDialog;

public class RegistrationActivity extends AppCompatActivity implements AdminRepo.ApiCallBack, RegistrationRepo.ApiCallback, LoginRepo.ApiCallback, ProfileRepo.ApiCallback {

    ActivityRegistrationBinding binding;
    ProDialog proDialog ;
    /**
     * Holds the member id returned by a successful registration. The login that follows uses the
     * mobile and password fields instead.
     */
    String regMember ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(RegistrationActivity.this);

        // Admin settings arrive asynchronously in adminResponse. The register button reads them,
        // so they must be in SharedData.adminData before it is tapped.
        AdminRepo.getAdminDetails(RegistrationActivity.this);

        updateUI();

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    private void updateUI() {

        binding.ivShowPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle switches only the confirm-password field between shown and masked
                // text. It compares against the shared singleton instances to tell the two states
                // apart.
                if (binding.etConfirmPass.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    binding.etConfirmPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.etConfirmPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.whatsappBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsapp();
            }
        });

        binding.loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });

        binding.registerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation stops at the first failing check: a non-empty name, a mobile of
                // exactly 10 characters, then a non-empty password. The MPIN field is passed on
                // without being checked.
                if (binding.etUserName.getText().toString().isEmpty()) {
                    SharedData.toastError(RegistrationActivity.this, "Please enter valid name");
                } else if (binding.etLoginMobile.getText().toString().length() != 10) {
                    SharedData.toastError(RegistrationActivity.this, "Please enter valid mobile");
                }
                else if(!binding.etConfirmPass.getText().toString().isEmpty()){
                    // Flag "0" sends the name, mobile, MPIN and password to OTPActivity under the
                    // keys name, mobile, mpin and pass. Flag "1" registers directly. Any other
                    // value does nothing.
                    if(SharedData.adminData.get(0).getIsManualRegistrationEnable().equals("0")) {
                        Intent intent = new Intent(RegistrationActivity.this, OTPActivity.class);
                        intent.putExtra("name", binding.etUserName.getText().toString());
                        intent.putExtra("mobile", binding.etLoginMobile.getText().toString());
                        intent.putExtra("mpin", binding.etMPin.getText().toString());
                        intent.putExtra("pass", binding.etConfirmPass.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    }else if(SharedData.adminData.get(0).getIsManualRegistrationEnable().equals("1")){
                        // The dialog shown here is closed by whichever callback in the chain ends
                        // it.
                        proDialog.ShowDialog();
                        RegistrationRepo.postRegistration(
                                binding.etUserName.getText().toString(),binding.etLoginMobile.getText().toString(),binding.etConfirmPass.getText().toString(),
                                binding.etMPin.getText().toString(),RegistrationActivity.this);
                    }
                }
                else {
                    SharedData.toastError(RegistrationActivity.this, "Please Enter Password");
                }
            }
        });

    }

    public void openWhatsapp() {
        // Opens the admin-configured WhatsApp link. If starting it throws, a toast is shown
        // instead.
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
    public void registrationReponse(RegistrationDetails details, String msg) {
        // A non-empty message means the request itself failed. A status of failure carries the
        // server's reason in the details.
        if (!msg.isEmpty()) {
            SharedData.toastError(RegistrationActivity.this, msg);
            proDialog.DismissDialog();
        } else {
            if (Objects.equals(details.getStatus(), "failure")) {
                SharedData.toastError(RegistrationActivity.this, details.getMsg());
                proDialog.DismissDialog();
            } else {
                // On success the dialog stays open while the new account is logged in with the
                // mobile and password just entered.
                regMember = details.getMember_id();
                LoginRepo.getLoginDetails(binding.etLoginMobile.getText().toString(),binding.etConfirmPass.getText().toString(),RegistrationActivity.this);
            }
        }
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String msg) {
        // Admin data replaces the shared copy only when there is no error and the list is
        // non-empty. Otherwise any earlier copy stays.
        if (msg.isEmpty() && !adminDetails.getAdminData().isEmpty()) {
            SharedData.adminData = adminDetails.getAdminData();
        }
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String msg) {
        proDialog.DismissDialog();
            if (profileDetails == null) {
                if (!msg.isEmpty()) {
                    SharedData.toastError(RegistrationActivity.this, msg);
                } else {
                    SharedData.toastError(RegistrationActivity.this, "Something went wrong, Please try again!");
                }
            } else {
                // Navigation happens only when the profile list has entries. An empty list closes
                // the dialog and leaves the user on this screen.
                if (!profileDetails.getProfile_details().isEmpty()) {
                    SharedData.profileDetails = profileDetails.getProfile_details();
                    String profileDetailsJson = SharedData.gson.toJson(SharedData.profileDetails);
                    SharedPrefs.setData(RegistrationActivity.this, SharedPrefs.keyProfileDetails, profileDetailsJson);

                    startActivity(new Intent(RegistrationActivity.this,HomeActivity.class));
                    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    // finish removes this screen from the back stack, so pressing back on the home
                    // screen does not return to sign-up.
                    finish();
                }
            }
    }

    @Override
    public void loginResponse(LoginDetails loginDetails, String msg) {
        proDialog.DismissDialog();
        // On failure the repository's message is shown, not the status text.
        if (Objects.equals(loginDetails.getStatus(), "failure")) {
            SharedData.toastError(RegistrationActivity.this, msg);
        } else {
            SharedData.loginDetails = loginDetails;
            String loginDetailsJson = SharedData.gson.toJson(loginDetails);
            // The logged-in flag "1" and the login details as JSON are saved alongside the
            // in-memory copy.
            SharedPrefs.setData(RegistrationActivity.this, SharedPrefs.keyIsLoggedIn, "1");
            SharedPrefs.setData(RegistrationActivity.this, SharedPrefs.keyLoginDetails, loginDetailsJson);
            // The dialog is shown again because the profile request is still to come.
            // profileResponse closes it.
            proDialog.ShowDialog();
            ProfileRepo.getProfileDetails(loginDetails.getMember_id(),RegistrationActivity.this);
        }
    }
}
