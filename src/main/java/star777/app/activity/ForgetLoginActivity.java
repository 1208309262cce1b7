/*
 * Takes a ten-character mobile number and asks sendOtpForgetRepo to send a reset OTP. On a success
 * reply it opens ForgetLoginOtpActivity with the number, plus the member id and name from the
 * reply. The number is kept in a field when the request starts because the callback needs it for
 * the next screen. The progress dialog spans the request and is dismissed first thing in the
 * callback.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityForgotPassBinding;
import star777.app.model.details.SendOtpForgetDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.sendOtpForgetRepo;
import star777.app.utils.ProDialog;

/**
 * First step of a forgotten password: sends an OTP to the mobile number, then opens
 * ForgetLoginOtpActivity for the member it belongs to.
 */
public class ForgetLoginActivity extends AppCompatActivity implements sendOtpForgetRepo.ApiCallBack {

    ActivityForgotPassBinding binding;
    ProDialog proDialog;
    /**
     * Set only on a valid submit and read back in the callback.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(this);

        binding.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked, so any ten characters the field accepts pass.
                if (binding.etMobile.getText().toString().length() == 10) {
                    mobile = binding.etMobile.getText().toString();
                    proDialog.ShowDialog();
                    sendOtpForgetRepo.sendOtpForgetDetails(mobile, ForgetLoginActivity.this);
                } else {
                    SharedData.toastError(ForgetLoginActivity.this, "Please enter valid mobile number");
                }
            }
        });
    }

    @Override
    public void senOtpForgetResponse(SendOtpForgetDetails details, String error_message) {
        proDialog.DismissDialog();
        // An empty error_message marks a reply that arrived. Otherwise that message is shown as it
        // is.
        if (error_message.isEmpty()) {
            // The status is compared ignoring case, so "SUCCESS" also passes.
            if (details.getStatus().equalsIgnoreCase("success")) {
                Intent intent = new Intent(ForgetLoginActivity.this, ForgetLoginOtpActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("memberId", details.getMember_id());
                intent.putExtra("name", details.getName());
                // This screen is not finished, so back from the OTP screen returns to this form
                // with the number still entered.
                startActivity(intent);
                overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            } else {
                SharedData.toastError(ForgetLoginActivity.this, "Something went wrong, Please try again!");
            }
        } else {
            SharedData.toastError(ForgetLoginActivity.this, error_message);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
