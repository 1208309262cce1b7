/*
 * Collects the old password and the new one typed twice, checks them on the device, and posts the
 * change through ChangePasswordRepo, which answers through changePasswordResponse. The click
 * handler shows the progress dialog just before the request, and only the callback dismisses it,
 * so the dialog stays up until a reply arrives. A success reply closes the screen with a fade. Any
 * other reply leaves the form as typed so the user can try again.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityChangePasswordBinding;
import star777.app.model.details.CommonResponseDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.ChangePasswordRepo;
import star777.app.utils.ProDialog;

/**
 * Changes the logged-in member's password: the old one, then the new one twice.
 */
public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordRepo.ApiCallback {

    ActivityChangePasswordBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(this);

        binding.backBtn.setOnClickListener(view -> onBackPressed());

        binding.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, so only one field is flagged
                // per tap. Empty means zero characters, so a lone space passes.
                if (binding.etOldPass.getText().toString().isEmpty()) {
                    binding.etOldPass.setError("Please enter Old Password");
                    SharedData.toastError(ChangePasswordActivity.this, "Please enter Old Password");
                } else if (binding.etNewPass.getText().toString().isEmpty()) {
                    binding.etNewPass.setError("Please enter New Password");
                    SharedData.toastError(ChangePasswordActivity.this, "Please enter New Password");
                } else if (binding.etConfirmPass.getText().toString().isEmpty()) {
                    binding.etConfirmPass.setError("Please enter Confirm Password");
                    SharedData.toastError(ChangePasswordActivity.this, "Please enter Confirm Password");
                } else if (!binding.etNewPass.getText().toString().equals(binding.etConfirmPass.getText().toString())) {
                    SharedData.toastError(ChangePasswordActivity.this, "Both Password not matching");
                } else {
                    proDialog.ShowDialog();
                    // Sends the member id from the shared login state with the raw field texts, so
                    // SharedData.loginDetails must already be set before this screen is used.
                    ChangePasswordRepo.postChangePassword(SharedData.loginDetails.getMember_id(), binding.etOldPass.getText().toString(), binding.etNewPass.getText().toString(), ChangePasswordActivity.this);
                }
            }
        });
    }

    @Override
    public void changePasswordResponse(CommonResponseDetails commanResponse, String message) {
        proDialog.DismissDialog();
        // A null response stands for a failed request, and message carries the text to show.
        if (commanResponse == null) {
            SharedData.toastError(this, message);
        } else if (Objects.equals(commanResponse.getStatus(), "success")) {
            SharedData.toastSuccess(this, "Password changed successfully");
            finish();
        } else {
            SharedData.toastError(this, "Something went wrong, Please try again!");
        }
    }

    /**
     * Both the close after success and the default back handling end in finish, so both use the
     * fade pair.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
