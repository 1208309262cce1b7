/*
 * Runs the one-time-code step of sign-up. On start it sends a code to the mobile number from the
 * launching intent and reads the code from four single-digit boxes. It then chains server calls
 * through the repo callbacks it implements: a verified code leads to registration with the name,
 * mobile, password and mpin extras, a successful registration leads to login, and a successful
 * login stores the session and requests the profile, which finally opens the home screen. A
 * 30-second countdown hides the resend action until it ends and restarts after each successful
 * resend.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityOtpBinding;
import star777.app.model.details.LoginDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.RegistrationDetails;
import star777.app.model.details.ResendOtpDetails;
import star777.app.model.details.SendOtpDetails;
import star777.app.model.details.VerifyOtpDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.LoginRepo;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.mvvm.main.RegistrationRepo;
import star777.app.mvvm.main.ResendOtpRepo;
import star777.app.mvvm.main.SendOTPRepo;
import star777.app.mvvm.main.VerifyOtpRepo;
import star777.app.utils.ProDialog;

public class OTPActivity extends AppCompatActivity implements
        VerifyOtpRepo.ApiCallBack,
        ResendOtpRepo.ApiCallBack,
        RegistrationRepo.ApiCallback,
        LoginRepo.ApiCallback,
        ProfileRepo.ApiCallback
{

    ActivityOtpBinding binding;
    ProDialog proDialog;
    /**
     * Read once from the launching intent in onCreate and reused by the send, verify, register and
     * login calls; otp is rebuilt from the four boxes on every verification attempt.
     */
    String mobile, otp, name, pass;
    String mpin;
    String regMember;
    /**
     * Number shown by the countdown; countDownTimerMethod resets it to 30 and each tick lowers it
     * by one.
     */
    int count=30;
    /**
     * Holds the most recently started countdown, which onDestroy cancels.
     */
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        name = getIntent().getStringExtra("name");
        // The mobile extra must be non-null, because isEmpty is called on it just below.
        mobile = getIntent().getStringExtra("mobile");
        mpin = getIntent().getStringExtra("mpin");
        pass = getIntent().getStringExtra("pass");

        if (!mobile.isEmpty()) {
            binding.etUserMobile.setText("Please enter the otp sent on "+ mobile);
        }

        // Started before the code is sent, so the resend action stays hidden for the first 30
        // seconds.
        countDownTimerMethod();

        // The third argument is "0" here and for resend, while verification passes "1"; any status
        // other than success is reported to the user as an already registered name or number.
        SendOTPRepo.sendOtpDetails(name, mobile,"0",new SendOTPRepo.ApiCallBack() {
            @Override
            public void sendOtpResponse(SendOtpDetails data, String error) {
                if (data.getStatus().equalsIgnoreCase("success")) {
                    SharedData.toastSuccess(OTPActivity.this, "Otp Send Successfully");
                } else {
                    SharedData.toastError(OTPActivity.this, "Username or Mobile Number Already Register");
                }
            }
        });

        // Each box's watcher moves focus forward as soon as a change begins, and back to the
        // previous box when the change leaves it empty, so deleting walks left; the first box
        // keeps focus when emptied.
        binding.otpOne.setFocusable(true);
        binding.otpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.otpTwo.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.otpOne.getText().toString().isEmpty()) {
                    binding.otpOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.otpTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.otpThree.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.otpTwo.getText().toString().isEmpty()) {
                    binding.otpOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.otpThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.otpFour.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.otpThree.getText().toString().isEmpty()) {
                    binding.otpTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The last box has no forward move; instead its afterTextChanged joins all four boxes and
        // verifies as soon as every box holds a digit, so typing the fourth digit submits without
        // pressing verify.
        binding.otpFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.otpFour.getText().toString().isEmpty()) {
                    binding.otpThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Boxes holding 1, 2, 3 and 4 join to "1234".
                otp = binding.otpOne.getText().toString() + binding.otpTwo.getText().toString() + binding.otpThree.getText().toString() + binding.otpFour.getText().toString();

                // Any empty box shows a prompt instead, which also happens when the last digit is
                // deleted.
                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()
                ) {
                    SharedData.toastError(OTPActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    // The result arrives in verifyOtpResponse, which dismisses the dialog shown
                    // here.
                    VerifyOtpRepo.verifyOtpDetails(name,mobile,otp,"1",OTPActivity.this);
                }
            }
        });

        // Same joining and checks as the automatic path, for when the user taps verify.
        binding.verifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otp = binding.otpOne.getText().toString() + binding.otpTwo.getText().toString() + binding.otpThree.getText().toString() + binding.otpFour.getText().toString();

                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()
                ) {
                    SharedData.toastError(OTPActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    VerifyOtpRepo.verifyOtpDetails(name,mobile,otp,"1",OTPActivity.this);
                }

            }
        });

        binding.resendOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives in resendOtpResponse, which restarts the countdown on
                // success.
                ResendOtpRepo.resendOtpDetails(name, mobile,"0", OTPActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update the views of a destroyed screen.
        timer.cancel();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade animation to every close of this screen, including the one after home
        // opens.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void verifyOtpResponse(VerifyOtpDetails data, String error) {
        proDialog.DismissDialog();
        // Success moves straight on to registration, and the dialog stays closed until
        // registration succeeds and login starts.
        if (data.getStatus().equalsIgnoreCase("success")){
            RegistrationRepo.postRegistration(name,mobile,pass,mpin,OTPActivity.this);
        }
        else {
            SharedData.toastError(OTPActivity.this, "Otp Incorrect");
        }
    }


    /**
     * Resets count and starts a 31-second timer that ticks every second, so the label counts down
     * from 30 about once a second while resend stays disabled and hidden.
     */
    public void countDownTimerMethod() {
        count=30;
        timer = new CountDownTimer(31000, 1000) {

            public void onTick(long millisUntilFinished) {
                binding.remainingTv.setText(Html.fromHtml("<font color=#ACADB7>Time Remaining: </font>" + "<font color=#000000>" + String.valueOf(count) + "</font>"));
                binding.resendOtpTv.setEnabled(false);
                binding.remainingTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setVisibility(View.GONE);
                count--;
            }

            // When time runs out, the counter is hidden and resend is shown, enabled and labelled.
            public void onFinish() {
                binding.remainingTv.setVisibility(View.GONE);
                binding.resendOtpTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setEnabled(true);
                binding.resendOtpTv.setText("Resend");
            }
        }.start();
    }

    @Override
    public void resendOtpResponse(ResendOtpDetails data, String error) {
        // Only "success" restarts the countdown. Any status other than exactly "Incorrect" falls
        // into the middle branch, and only "Incorrect" leaves the screen through onBackPressed.
        if (data.getStatus().equalsIgnoreCase("success")) {
            SharedData.toastSuccess(OTPActivity.this, "Otp Resend Successfully");
            countDownTimerMethod();
        }
        else if (!data.getStatus().equals("Incorrect")){
            SharedData.toastError(OTPActivity.this,"You enter invalid OTP");
        }
        else {
            SharedData.toastError(OTPActivity.this, "User already exist");
            onBackPressed();
        }
    }

    @Override
    public void registrationReponse(RegistrationDetails data, String error) {
        // A non-empty error is shown before the body is looked at. Otherwise a "failure" status
        // shows the server message, and any other status logs in with the mobile and password from
        // the intent.
        if (!error.isEmpty()) {
            SharedData.toastError(OTPActivity.this, error);
        } else {
            if (Objects.equals(data.getStatus(),"failure")) {
                SharedData.toastError(OTPActivity.this, data.getMsg());
            } else {
                proDialog.ShowDialog();
                LoginRepo.getLoginDetails(mobile, pass, OTPActivity.this);
            }
        }
    }

    @Override
    public void loginResponse(LoginDetails data, String error) {
        proDialog.DismissDialog();
        // Objects.equals accepts a null status, which counts as success here. On success the login
        // is kept in memory and saved as JSON with a logged-in flag of "1", and then the profile
        // is fetched for the returned member id.
        if (Objects.equals(data.getStatus(),"failure")) {
            SharedData.toastError(OTPActivity.this, error);
        } else {
            SharedData.loginDetails = data;
            String loginDetailsData = SharedData.gson.toJson(data);
            SharedPrefs.setData(OTPActivity.this, SharedPrefs.keyIsLoggedIn, "1");
            SharedPrefs.setData(OTPActivity.this, SharedPrefs.keyLoginDetails, loginDetailsData);
            proDialog.ShowDialog();
            ProfileRepo.getProfileDetails(data.getMember_id(),OTPActivity.this);
        }
    }

    @Override
    public void profileResponse(ProfileDetails data, String error) {
        proDialog.DismissDialog();
        // A null body shows the repo's error or a generic message. A non-empty profile list is
        // cached and saved, then home opens with the member id as the regMember extra and this
        // screen finishes, so back does not return to it; an empty list leaves the user here with
        // no message.
        if (data==null){
            if (!error.isEmpty()) {
                SharedData.toastError(OTPActivity.this, error);
            } else {
                SharedData.toastError(OTPActivity.this, "Something went wrong, Please try again!");
            }
        }else {
            if (!data.getProfile_details().isEmpty()){
                SharedData.profileDetails = data.getProfile_details();

                String profileDetailsData = SharedData.gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(OTPActivity.this, SharedPrefs.keyProfileDetails, profileDetailsData);
                Intent intent = new Intent(OTPActivity.this, HomeActivity.class);
                intent.putExtra("regMember", SharedData.loginDetails.getMember_id());
                startActivity(intent);
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                finish();
            }

        }
    }
}
