/*
 * Lets the logged-in member set a new MPin. Once both fields are filled and equal, it sends the
 * new value to PassCodeManipulationRepo with the action "forget" and the member id taken from
 * SharedData.loginDetails. The reply arrives in passCodeManipulationResponse, which opens
 * MPinActivity on success.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityForgetMpinBinding;
import star777.app.model.details.PassCodeManipulationDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.PassCodeManipulationRepo;
import star777.app.utils.ProDialog;

public class ForgetMPinActivity extends AppCompatActivity implements PassCodeManipulationRepo.ApiCallback{

    ActivityForgetMpinBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetMpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(this);

        binding.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty new MPin, empty confirmation, then mismatch. The
                // first failure stops the rest, so "1234" against "1243" reaches the mismatch
                // toast.
                if (binding.etMPin.getText().toString().isEmpty()) {
                    binding.etMPin.setError("Please enter New MPin");
                    SharedData.toastError(ForgetMPinActivity.this, "Please enter New MPin");
                } else if (binding.etConfirmMPin.getText().toString().isEmpty()) {
                    binding.etConfirmMPin.setError("Please enter Confirm MPin");
                    SharedData.toastError(ForgetMPinActivity.this, "Please enter Confirm MPin");
                } else if (!binding.etMPin.getText().toString().equals(binding.etConfirmMPin.getText().toString())){
                    SharedData.toastError(ForgetMPinActivity.this, "Both MPin not matching");
                } else {
                    proDialog.ShowDialog();
                    // The third argument is an empty string. The dialog shown just above is
                    // dismissed in passCodeManipulationResponse.
                    PassCodeManipulationRepo.passCodeManipulation(SharedData.loginDetails.getMember_id(), binding.etMPin.getText().toString(), "","forget", ForgetMPinActivity.this);
                }
            }
        });
    }

    @Override
    public void passCodeManipulationResponse(PassCodeManipulationDetails passCodeManipulationDetails, String error) {
        proDialog.DismissDialog();
        if(error.isEmpty() && Objects.equals(passCodeManipulationDetails.getStatus(), "success")) {
            SharedData.toastSuccess(ForgetMPinActivity.this, passCodeManipulationDetails.getMessage());
            startActivity(new Intent(ForgetMPinActivity.this, MPinActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        } else {
            SharedData.toastError(ForgetMPinActivity.this, error.isEmpty() ? passCodeManipulationDetails.getMessage() : error);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
