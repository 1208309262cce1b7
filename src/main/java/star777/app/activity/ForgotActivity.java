/*
 * Final step of a password reset. It reads memberId from the intent sent by
 * ForgetLoginOtpActivity, checks the new and confirm password fields, and sends the new password
 * through ForgetPasswordRepo. On success it opens LoginActivity and closes itself.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityForgotBinding;
import star777.app.model.details.ForgatPasswordDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.ForgetPasswordRepo;
import star777.app.utils.ProDialog;

public class ForgotActivity extends AppCompatActivity implements ForgetPasswordRepo.ApiCallBack {

    ActivityForgotBinding binding;
    ProDialog proDialog;
    String memberId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        memberId = getIntent().getStringExtra("memberId");

        proDialog = new ProDialog(this);

        binding.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields named etMPin and etConfirmMPin hold the password here. Checks run in
                // order: empty new value, empty confirmation, then mismatch, and the first failure
                // stops the rest.
                if (binding.etMPin.getText().toString().isEmpty()) {
                    binding.etMPin.setError("Please enter New Password");
                    SharedData.toastError(ForgotActivity.this, "Please enter New Password");
                } else if (binding.etConfirmMPin.getText().toString().isEmpty()) {
                    binding.etConfirmMPin.setError("Please enter Confirm Password");
                    SharedData.toastError(ForgotActivity.this, "Please enter Confirm Password");
                } else if (!binding.etMPin.getText().toString().equals(binding.etConfirmMPin.getText().toString())){
                    SharedData.toastError(ForgotActivity.this, "Both Password not matching");
                } else {
                    proDialog.ShowDialog();
                    // The progress dialog is dismissed in forgetPasswordResponse.
                    ForgetPasswordRepo.getForGetPassDetails(memberId,binding.etMPin.getText().toString(), ForgotActivity.this);
                }
            }
        });
    }
    @Override
    public void forgetPasswordResponse(ForgatPasswordDetails forgatPasswordDetails, String error) {
        proDialog.DismissDialog();
        if(error.isEmpty() && Objects.equals(forgatPasswordDetails.getStatus(), "success")) {
            SharedData.toastSuccess(ForgotActivity.this, "New Password set successfully");
            startActivity(new Intent(ForgotActivity.this, LoginActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            // Finishing after starting LoginActivity removes this screen from the back stack, and
            // the finish override plays the fade.
            finish();
        } else {
            SharedData.toastError(ForgotActivity.this, error);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
