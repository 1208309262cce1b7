/*
 * Collects a four-digit one-time code in four single-character boxes, verifies it, and on success
 * saves the session and opens HomeActivity. The text watchers move focus forward as a box is typed
 * into and back when a box is emptied. Both the last box and the verify button build the code and
 * send the same verify request. A 30-second countdown hides the resend link until it ends, and a
 * successful resend restarts the countdown.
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

import star777.app.R;
import star777.app.databinding.ActivityLoginOtpBinding;
import star777.app.model.details.ResendOtpDetails;
import star777.app.model.details.VerifyOtpDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.ResendOtpRepo;
import star777.app.mvvm.main.VerifyOtpRepo;
import star777.app.utils.ProDialog;

public class LoginOTPActivity extends AppCompatActivity implements VerifyOtpRepo.ApiCallBack, ResendOtpRepo.ApiCallBack {
    ActivityLoginOtpBinding binding;
    ProDialog proDialog;

    String mobile;
    /**
     * The four boxes joined in order and rebuilt before each verify request; for example, 1, 2, 3
     * and 4 give "1234".
     */
    String otp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // SharedData.loginDetails must already hold the user, because this prompt and every
        // request read the name and mobile number from it.
        binding.etUserMobile.setText("Please enter the otp sent on " + SharedData.loginDetails.getMobile());

        proDialog = new ProDialog(this);

        countDownTimerMethod();

        //OTP login EditText
        binding.otpOne.setFocusable(true);
        // beforeTextChanged fires before any edit to this box, including a deletion, and moves
        // focus to the next box. onTextChanged then pulls focus back when this box has become
        // empty.
        binding.otpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.otpTwo.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first box has no earlier box, so when it is empty focus stays here.
                if (binding.otpOne.getText().toString().isEmpty()) {
                    binding.otpOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.otpTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.otpThree.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otpTwo.getText().toString().isEmpty()) {
                    binding.otpOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.otpThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.otpFour.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otpThree.getText().toString().isEmpty()) {
                    binding.otpTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The last box does not move focus forward; it only steps back to box three when it is
        // emptied.
        binding.otpFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.otpFour.getText().toString().isEmpty()) {
                    binding.otpThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change in the fourth box rebuilds the code and sends a verify request once
                // all four boxes are filled. The verify button below applies the same check.
                otp = binding.otpOne.getText().toString() + binding.otpTwo.getText().toString() + binding.otpThree.getText().toString()
                        + binding.otpFour.getText().toString();

                // This runs on every change to the last box. Deleting its digit from a full code
                // leaves the code incomplete, so the "Please enter OTP" toast appears instead of a
                // request being sent.
                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()) {
                    SharedData.toastError(LoginOTPActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    VerifyOtpRepo.verifyOtpDetails(SharedData.loginDetails.getName(), SharedData.loginDetails.getMobile(), otp, "1", LoginOTPActivity.this);
                }
            }
        });

        binding.logVerifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otp = binding.otpOne.getText().toString() + binding.otpTwo.getText().toString() + binding.otpThree.getText().toString()
                        + binding.otpFour.getText().toString();

                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()) {
                    SharedData.toastError(LoginOTPActivity.this, "Please enter OTP");
                } else {
                    proDialog.ShowDialog();
                    VerifyOtpRepo.verifyOtpDetails(SharedData.loginDetails.getName(), SharedData.loginDetails.getMobile(), otp, "1", LoginOTPActivity.this);
                }
            }
        });

        binding.resendOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only after the countdown finishes, because every tick hides and
                // disables this link.
                ResendOtpRepo.resendOtpDetails(SharedData.loginDetails.getName(), SharedData.loginDetails.getMobile(), "0", LoginOTPActivity.this);
            }
        });
    }

    /**
     * Seconds shown in the label: reset to 30 at each start and lowered by one on each tick.
     */
    int count = 30;
    CountDownTimer timer;

    public void countDownTimerMethod() {
        count = 30;

        // Runs for 31000 ms with 1000 ms ticks while count starts at 30. The first tick shows 30,
        // the next shows 29, and so on until onFinish reveals the resend link.
        timer = new CountDownTimer(31000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.remainingTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setVisibility(View.GONE);
                // Each tick writes count before lowering it, so the label shows the value from
                // before the decrement: a grey label followed by the number in black.
                binding.remainingTv.setText(Html.fromHtml("<font color=#ACADB7>Time Remaining: </font>" + "<font color=#000000>" + String.valueOf(count) + "</font>"));
                binding.resendOtpTv.setEnabled(false);
                count--;
            }

            public void onFinish() {
                binding.resendOtpTv.setVisibility(View.VISIBLE);
                binding.remainingTv.setVisibility(View.GONE);
                binding.resendOtpTv.setEnabled(true);
                binding.resendOtpTv.setText("Resend");
            }
        }.start();

    }

    @Override
    public void verifyOtpResponse(VerifyOtpDetails verifyOtpDetails, String error) {
        proDialog.DismissDialog();

        // Only the status is checked, ignoring case. On success the same logged-in flag and login
        // JSON keys that LoginActivity writes are saved, so the next launch restores the session.
        // finish is not called here, so this screen stays in the back stack.
        if (verifyOtpDetails.getStatus().equalsIgnoreCase("success")) {
            String json = SharedData.gson.toJson(SharedData.loginDetails);
            SharedPrefs.setData(LoginOTPActivity.this, SharedPrefs.keyIsLoggedIn, "1");
            SharedPrefs.setData(LoginOTPActivity.this, SharedPrefs.keyLoginDetails, json);

            startActivity(new Intent(LoginOTPActivity.this, HomeActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        } else {
            SharedData.toastError(this, "Otp Incorrect");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer touch the binding after the screen is
        // destroyed; timer is always set in onCreate.
        timer.cancel();
    }

    @Override
    public void finish() {
        super.finish();
        // The fade pair is applied whenever this screen finishes, including through onBackPressed
        // in resendOtpResponse.
        this.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void resendOtpResponse(ResendOtpDetails resendOtpDetails, String error) {
        // "success" in any case shows a toast and restarts the countdown, which hides resend for
        // another 30 seconds. Exactly "Incorrect" shows an error and goes back. Any other status
        // shows a third error toast.
        if (resendOtpDetails.getStatus().equalsIgnoreCase("success")) {
            SharedData.toastSuccess(LoginOTPActivity.this, "Otp Resend Successfully");
            countDownTimerMethod();
        } else if (resendOtpDetails.getStatus().equals("Incorrect")) {
            SharedData.toastError(LoginOTPActivity.this, "User already exist");
            onBackPressed();
        } else
            SharedData.toastError(LoginOTPActivity.this, "You enter invalid OTP");
    }
}
