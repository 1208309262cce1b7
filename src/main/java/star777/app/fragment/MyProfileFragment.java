/*
 * Fills the profile screen with the stored user name and phone and handles replies from the
 * profile request. profileResponse closes the progress dialog, reports a failure when no details
 * came back, and otherwise caches any returned profile in SharedData and as JSON in shared
 * preferences before showing a success toast.
 */
package star777.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import star777.app.databinding.FragmentMyProfileBinding;
import star777.app.model.details.ProfileDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

public class MyProfileFragment extends Fragment implements ProfileRepo.ApiCallback {

    FragmentMyProfileBinding binding;
    ProDialog proDialog;
    ArrayList<Constants.PaymentMethod> enabledPaymentTypes;
    int savePaymentDetailsCount = 0;

    public MyProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        proDialog = new ProDialog(getActivity());
        enabledPaymentTypes = new ArrayList<>();
        setupUI();
    }

    void setupUI(){
        binding.etUserName.setText(SharedData.userDetails.getUserData().getUsrname());
        binding.etMobileNumber.setText(SharedData.userDetails.getUserData().getPhone());
        // The mobile field stays editable only while empty: a blank phone leaves it enabled, while
        // any stored number locks it.
        binding.etMobileNumber.setEnabled(binding.etMobileNumber.getText().toString().isEmpty());
    }


    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {
        // Dismissed first so the dialog closes on every outcome.
        proDialog.DismissDialog();
        // A null reply counts as failure; the server's error text is shown when present, else a
        // generic message.
        if (profileDetails == null) {
            if (!error.isEmpty()) {
                SharedData.toastError(getActivity(), error);
            } else {
                SharedData.toastError(getActivity(), "Something went wrong, Please try again!");
            }
        } else {
            // An empty profile list leaves the cached SharedData.profileDetails untouched, yet the
            // success toast below still shows.
            if (profileDetails.getProfile_details().size() != 0) {
                SharedData.profileDetails = profileDetails.getProfile_details();
                String profileDetailsjson = SharedData.gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(getActivity(), SharedPrefs.keyProfileDetails, profileDetailsjson);
            }
            SharedData.toastSuccess(getActivity(), "UPI Details updated successfully");
        }
    }
}
