/*
 * Shows the user's saved bank details and UPI numbers, and sends edits to the server as a chain of
 * requests. saveBankDetails queues an index in intsList for each filled UPI box, then posts the
 * bank details. Each success reply to updatePaymentDetailsResponse pops the next index and posts
 * that UPI entry through saveUPIDetails, whose reply returns to the same callback. Once the queue
 * is empty, the profile is fetched again, cached in SharedData and SharedPrefs, and the screen
 * closes. The progress dialog is shown before each request and dismissed in each callback.
 */
package star777.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityBankDetailsBinding;
import star777.app.model.details.CommonResponseDetails;
import star777.app.model.details.ProfileDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.mvvm.main.UpdatePaymentDetailsRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

public class BankDetailsActivity extends AppCompatActivity implements UpdatePaymentDetailsRepo.ApiCallback, ProfileRepo.ApiCallback {

    ActivityBankDetailsBinding binding;
    ArrayList<Constants.PaymentMethod> enabledPaymentTypes;
    ProDialog proDialog;

    /**
     * Queue of pending UPI posts, stored as positions in enabledPaymentTypes. saveBankDetails
     * fills it and each success reply takes one entry off it.
     */
    ArrayList<Integer> intsList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        proDialog = new ProDialog(this);

        enabledPaymentTypes = new ArrayList<>();
        intsList = new ArrayList<>();

        loadAppBar();
        setupUI();

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    void loadAppBar() {
        binding.backBtn.setOnClickListener(view -> onBackPressed());
    }

    int savePaymentDetailsCount = 0;

    void setupUI() {
        // The holder name is prefilled from the account's user name.
        binding.etHolderName.setText(SharedData.userDetails.getUserData().getUsrname());
        loadBankDetails();
        binding.upiUpdateBtn.setOnClickListener(view -> saveBankDetails());

        // positions in this list are the indexes stored in intsList
        enabledPaymentTypes.add(Constants.PaymentMethod.Paytm);
        enabledPaymentTypes.add(Constants.PaymentMethod.GPay);
        enabledPaymentTypes.add(Constants.PaymentMethod.PhonePay);

        // Whatsapp and Amazon match no case in loadUPIDetails, so only the three UPI boxes are
        // filled.
        loadUPIDetails(Constants.PaymentMethod.GPay);
        loadUPIDetails(Constants.PaymentMethod.PhonePay);
        loadUPIDetails(Constants.PaymentMethod.Paytm);
        loadUPIDetails(Constants.PaymentMethod.Whatsapp);
        loadUPIDetails(Constants.PaymentMethod.Amazon);
    }

    /**
     * Reads each method's saved value through its getUserUPIDetails and puts it into the matching
     * box.
     */
    void loadUPIDetails(Constants.PaymentMethod paymentMethod) {
        switch (paymentMethod) {
            case GPay:
                binding.etGPayNo.setText(paymentMethod.getUserUPIDetails());
                break;

            case PhonePay:
                binding.etPhonePeNo.setText(paymentMethod.getUserUPIDetails());
                break;

            case Paytm:
                binding.etPaytmNo.setText(paymentMethod.getUserUPIDetails());
                break;
        }
    }

    /**
     * Methods without a box give an empty string. An empty value sends no request, so the dialog
     * stays hidden and the chain ends with no further callback.
     */
    void saveUPIDetails(Constants.PaymentMethod paymentMethod) {
        String upiDetails;
        switch (paymentMethod) {
            case GPay:
                upiDetails = binding.etGPayNo.getText().toString();
                break;

            case PhonePay:
                upiDetails = binding.etPhonePeNo.getText().toString();
                break;

            case Paytm:
                upiDetails = binding.etPaytmNo.getText().toString();
                break;

            default:
                upiDetails = "";
                break;


        }
        if (!upiDetails.isEmpty()) {
            proDialog.ShowDialog();
            UpdatePaymentDetailsRepo.postUPIDetails(SharedData.userDetails.getUserData().getUser_id(), paymentMethod.getType(), upiDetails, this);
        }
    }

    void loadBankDetails() {
        binding.etAccNumber.setText(SharedData.profileDetails.get(0).getAccount_no());
        binding.etIFSC.setText(SharedData.profileDetails.get(0).getIfsc_code());
        binding.etBankNameNo.setText(SharedData.profileDetails.get(0).getBank_name());
        binding.etBranchNameNo.setText(SharedData.profileDetails.get(0).getBranch_name());
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance() );
        // saved bank fields can no longer be edited
        binding.etAccNumber.setEnabled(binding.etAccNumber.getText().toString().isEmpty());
        binding.etIFSC.setEnabled(binding.etIFSC.getText().toString().isEmpty());
        binding.etBankNameNo.setEnabled(binding.etBankNameNo.getText().toString().isEmpty());
        binding.etBranchNameNo.setEnabled(binding.etBranchNameNo.getText().toString().isEmpty());
    }

    void saveBankDetails() {
        // PhonePe is required here; the GPay and Paytm boxes are optional.
        if (binding.etPhonePeNo.getText().toString().isEmpty()) {
            SharedData.toastError(this, "Please enter PhonePe Number");
            binding.etPhonePeNo.setError("Please enter PhonePe Number");
        } else {
            proDialog.ShowDialog();
            // Indexes are queued in the order PhonePe, GPay, Paytm, so the UPI posts follow the
            // bank post in that order. For example, filling only PhonePe and Paytm gives [2, 0].
            if (!binding.etPhonePeNo.getText().toString().isEmpty())
                intsList.add(2);
            if (!binding.etGPayNo.getText().toString().isEmpty())
                intsList.add(1);
            if (!binding.etPaytmNo.getText().toString().isEmpty())
                intsList.add(0);
            UpdatePaymentDetailsRepo.postBankDetails(SharedData.userDetails.getUserData().getUser_id(), binding.etHolderName.getText().toString(), binding.etAccNumber.getText().toString(), binding.etIFSC.getText().toString(), binding.etBankNameNo.getText().toString(), binding.etBranchNameNo.getText().toString(), this);


        }
    }

    @Override
    public void updatePaymentDetailsResponse(CommonResponseDetails commonResponseDetails, String message) {
        proDialog.DismissDialog();
        if (commonResponseDetails == null) {
            SharedData.toastError(this, "Something went wrong, Please try again!");
        } else if (Objects.equals(commonResponseDetails.getStatus(), "success")) {
            if(!intsList.isEmpty()){
                // remove(0) takes the head by position and returns the stored Integer, which then
                // selects from enabledPaymentTypes. With [2, 0], this posts PhonePay, and the next
                // success posts Paytm.
                saveUPIDetails(enabledPaymentTypes.get(intsList.remove(0)));
            } else {
                // The queue is empty, so the profile is reloaded to make the cached details match
                // what the server now holds.
                ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
            }
        } else {
            SharedData.toastError(this, "Something went wrong, Please try again!");
        }
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String message) {
        proDialog.DismissDialog();
        if (profileDetails == null) {
            // A server message is shown when one is given; otherwise a generic error appears.
            if (!message.isEmpty()) {
                SharedData.toastError(this, message);
            } else {
                SharedData.toastError(this, "Something went wrong, Please try again!");
            }
        } else {
            // An empty list keeps the old cached details. The success toast and the close happen
            // either way.
            if (profileDetails.profile_details.size() != 0) {
                SharedData.profileDetails = profileDetails.getProfile_details();
                // Saved as JSON under keyProfileDetails so the details are kept beyond the
                // in-memory SharedData.
                String json = SharedData.gson.toJson(SharedData.profileDetails);
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, json);
            }

            SharedData.toastSuccess(this, "UPI Details updated successfully");
            finish();
        }
    }
}
