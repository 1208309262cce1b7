/*
 * Shows the signed-in user's name and mobile number from the shared user data and, in the
 * background, refreshes that user's profile through ProfileRepo. onCreate starts the fetch before
 * it wires the back button and fills the fields, so the callback can arrive at any point after
 * that. profileResponse updates only the shared profile cache and its saved JSON copy, not the
 * fields on screen.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import star777.app.R;
import star777.app.databinding.ActivityProfileBinding;
import star777.app.model.details.ProfileDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

public class ProfileActivity extends AppCompatActivity implements ProfileRepo.ApiCallback {

    ActivityProfileBinding binding;
    int savePaymentDetailsCount = 0;
    ArrayList<Constants.PaymentMethod> enabledPaymentTypes;

    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        proDialog = new ProDialog(ProfileActivity.this);
        enabledPaymentTypes = new ArrayList<>();

        // The request is keyed by the user id in SharedData.userDetails, which must already be set
        // when this screen opens. The answer comes back through profileResponse.
        ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(),ProfileActivity.this);

        loadAppBar();

        setupUI();

    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish gives every exit the same fade transition, including the back button
        // below.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    public void loadAppBar() {

        /*------ set onclick events ------*/
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    void setupUI(){
        binding.etUserName.setText(SharedData.userDetails.getUserData().getUsrname());
        binding.etMobileNumber.setText(SharedData.userDetails.getUserData().getPhone());

        // The mobile field stays editable only when no phone number is on record. Once a number is
        // filled in, the field is locked.
        binding.etMobileNumber.setEnabled(binding.etMobileNumber.getText().toString().isEmpty());
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String msg) {
        // An error toast uses the repository's message and falls back to a generic one when that
        // message is empty.
        proDialog.DismissDialog();
        if (profileDetails == null) {
            if (!msg.isEmpty()) {
                SharedData.toastError(ProfileActivity.this, msg);
            } else {
                SharedData.toastError(ProfileActivity.this, "Something went wrong, Please try again!");
            }
        } else {
            // An empty list keeps whatever profile was cached before, so a blank answer leaves the
            // stored details as they were.
            if (profileDetails.getProfile_details().size() != 0) {
                SharedData.profileDetails = profileDetails.getProfile_details();
                String profileDetailsJson = SharedData.gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(ProfileActivity.this, SharedPrefs.keyProfileDetails, profileDetailsJson);
            }
        }
    }
}
