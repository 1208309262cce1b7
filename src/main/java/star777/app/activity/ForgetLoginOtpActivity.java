/*
 * Verifies a four-digit one-time code sent to the mobile number from the launching intent, then
 * opens ForgotActivity with the member id and mobile so a new password can be set. Four
 * one-character boxes are chained by text watchers that move focus forward on input and back when
 * a box is cleared. Filling the last box or tapping verify joins the boxes and calls
 * VerifyOtpForgetRepo, whose reply arrives in verifyOtpForgetResponse. A 30-second countdown keeps
 * the resend link hidden; a successful resend through sendOtpForgetRepo restarts it.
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
import star777.app.databinding.ActivityForgetLoginOtpBinding;
import star777.app.model.details.SendOtpForgetDetails;
import star777.app.model.details.VerifyOtpForgetDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.VerifyOtpForgetRepo;
import star777.app.mvvm.main.sendOtpForgetRepo;
import star777.app.utils.ProDialog;

public class ForgetLoginOtpActivity extends AppCompatActivity implements VerifyOtpForgetRepo.ApiCallBack, sendOtpForgetRepo.ApiCallBack {

    ActivityForgetLoginOtpBinding binding;
    /**
     * otp is rebuilt from the four boxes on every verify attempt, and memberId is only carried
     * forward to ForgotActivity.
     */
    String name, mobile, otp, memberId;
    ProDialog proDialog;
    /**
     * Seconds shown in the countdown label; each tick shows it and then subtracts one, and
     * countDownTimerMethod resets it to 30.
     */
    int count=30;
    /**
     * The running countdown, replaced each time countDownTimerMethod runs; onDestroy cancels
     * whichever one is current.
     */
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetLoginOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        memberId = getIntent().getStringExtra("memberId");

        binding.etUserMobile.setText("Please enter the otp sent on "+mobile);

        proDialog = new ProDialog(this);

        // Starting the countdown here keeps the resend link hidden and disabled for the first 30
        // seconds.
        countDownTimerMethod();

        binding.otpOne.setFocusable(true);

        binding.otpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Focus jumps to the next box as soon as this box is about to change, so typing
                // one digit advances the cursor without another tap.
                binding.otpTwo.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // If the change left the box empty, as on delete, focus is pulled back here,
                // undoing the forward jump made in beforeTextChanged.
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
                // Clearing box two sends focus back to box one, so repeated deletes walk the
                // cursor leftward.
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
                // Box three advances to box four; box four has no next box, so its
                // beforeTextChanged is empty.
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

        binding.otpFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the last box sends focus back to box three.
                if (binding.otpFour.getText().toString().isEmpty()) {
                    binding.otpThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the last box rebuilds the code from all four boxes, for example
                // "1", "2", "3", "4" gives "1234". Deleting the last digit also lands here and
                // then fails the empty check below.
                otp = binding.otpOne.getText().toString() +
                        binding.otpTwo.getText().toString() +
                        binding.otpThree.getText().toString() +
                        binding.otpFour.getText().toString();

                // Any empty box stops the request and shows a toast, so a partial code is never
                // sent.
                if (binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty()
                        || binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()) {
                    SharedData.toastError(ForgetLoginOtpActivity.this, "Please enter OTP");
                } else {
                    // The dialog shown here is dismissed in verifyOtpForgetResponse.
                    proDialog.ShowDialog();
                    VerifyOtpForgetRepo.verifyOtpForgetDetails(mobile,otp,ForgetLoginOtpActivity.this);
                }
            }
        });

        binding.verifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same join-and-check as the last box's watcher, for when the user finishes by
                // correcting an earlier box instead of typing into box four.
                otp = binding.otpOne.getText().toString() +
                        binding.otpTwo.getText().toString() +
                        binding.otpThree.getText().toString() +
                        binding.otpFour.getText().toString();

                if(binding.otpOne.getText().toString().isEmpty() || binding.otpTwo.getText().toString().isEmpty() ||
                        binding.otpThree.getText().toString().isEmpty() || binding.otpFour.getText().toString().isEmpty()){
                    SharedData.toastError(ForgetLoginOtpActivity.this,"Please enter OTP");
                }else {
                    proDialog.ShowDialog();
                    VerifyOtpForgetRepo.verifyOtpForgetDetails(mobile,otp,ForgetLoginOtpActivity.this);
                }
            }
        });

        binding.resendOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No progress dialog is shown for a resend; the outcome is handled in
                // senOtpForgetResponse.
                sendOtpForgetRepo.sendOtpForgetDetails(mobile,ForgetLoginOtpActivity.this);
            }
        });
    }

    /**
     * Resets count to 30 and starts a 31-second timer that ticks every second. Each tick shows
     * count and then lowers it, so the label reads 30, 29 and so on. When the timer finishes, the
     * label is swapped for an enabled "Resend" link.
     */
    public void countDownTimerMethod(){
        count = 30;
        timer = new CountDownTimer(31000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                binding.remainingTv.setText(Html.fromHtml("<font color=#ACADB7>Time Remaining: </font><font color=#000000>" + String.valueOf(count) + "</font>"));
                // Setting these on every tick keeps the resend link hidden and disabled for the
                // whole run, including after a restart.
                binding.resendOtpTv.setEnabled(false);
                binding.remainingTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setVisibility(View.GONE);
                count--;
            }

            @Override
            public void onFinish() {
                binding.remainingTv.setVisibility(View.GONE);
                binding.resendOtpTv.setVisibility(View.VISIBLE);
                binding.resendOtpTv.setEnabled(true);
                binding.resendOtpTv.setText("Resend");

            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the views of an activity that has already been
        // destroyed.
        timer.cancel();
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish gives every way of closing this screen, including Back, the same fade
        // transition.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    @Override
    public void verifyOtpForgetResponse(VerifyOtpForgetDetails verifyOtpForgetDetails, String error) {
        proDialog.DismissDialog();
        if(verifyOtpForgetDetails.getStatus().equalsIgnoreCase("success")){
            Intent iv = new Intent(ForgetLoginOtpActivity.this,ForgotActivity.class);
            iv.putExtra("memberId",memberId);
            iv.putExtra("mobile",mobile);
            startActivity(iv);
        }else {
            SharedData.toastError(ForgetLoginOtpActivity.this,"Otp Incorrect");
        }
    }

    @Override
    public void senOtpForgetResponse(SendOtpForgetDetails resendOtpDetails, String error) {
        // There are three outcomes. "success" in any case shows a toast and restarts the
        // countdown. A status exactly equal to "Incorrect" (case-sensitive) shows the "User
        // already exist" toast and goes back. Any other status shows the invalid-OTP toast.
        if(resendOtpDetails.getStatus().equalsIgnoreCase("success")) {
            SharedData.toastSuccess(ForgetLoginOtpActivity.this, "Otp Resend Successfully");
            countDownTimerMethod();
        } else if (!resendOtpDetails.getStatus().equals("Incorrect")){
            SharedData.toastError(ForgetLoginOtpActivity.this, "You enter invalid OTP");
        }else {
            SharedData.toastError(ForgetLoginOtpActivity.this, "User already exist");
            onBackPressed();
        }
    }
}
