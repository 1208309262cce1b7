/*
 * Runs the withdrawal screen: it shows the cached wallet balance and phone number, lets the user
 * type an amount across up to five entry fields, and sends a withdrawal request. loadAppBar and
 * loadUI wire the views from data already held in SharedData (profile, user and admin lists read
 * at index 0). A valid withdraw click posts through WithdrawPointsRepo, whose callback then
 * requests fresh profile data through ProfileRepo. The profile callback caches the new balance,
 * reports success and closes the activity, so one withdrawal runs as two chained network calls
 * sharing the single progress dialog.
 */
package star777.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import star777.app.R;
import star777.app.databinding.ActivityWithdrawBinding;
import star777.app.model.details.ProfileDetails;
import star777.app.model.details.WithdrawPointData;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.mvvm.main.WithdrawPointsRepo;
import star777.app.utils.ProDialog;

public class WithdrawActivity extends AppCompatActivity implements WithdrawPointsRepo.ApiCallback, ProfileRepo.ApiCallback {

    ActivityWithdrawBinding binding;
    ProDialog proDialog;
    /**
     * Set from the joined entry fields on each withdraw click once field one is non-empty and
     * withdrawals are enabled, then checked against the limits and the balance; it is only read
     * inside that click handler.
     */
    int pointsToWithdraw =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // One dialog shared by the withdraw post and the profile refresh; it is shown before the
        // post and dismissed at the start of each callback.
        proDialog = new ProDialog(this);

        // Both methods read SharedData lists with get(0), so the profile, user and admin data must
        // already be loaded; an empty list makes get(0) throw IndexOutOfBoundsException.
        loadAppBar();
        loadUI();
    }

    public void loadAppBar() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Balance comes from the cached profile at creation; profileResponse rewrites this text
        // after a refresh.
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance());
        binding.phoneNumberTv.setText(SharedData.userDetails.getUserData().getPhone());
        binding.contactUsTv.setText(Html.fromHtml("<font color=#000000>Any Issues?</font> <font color=#FF0000>Contact Us</font>"));
        binding.contactUsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsapp("Hello");
            }
        });

        // The five point fields form a chain: filling one moves focus to the next, and from field
        // two onward the next one is also made visible; clearing a field steps focus back, and
        // fields three to five also hide themselves.
        binding.etPointOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Move to the next EditText after input

                if (!binding.etPointOne.getText().toString().isEmpty()) {
                    binding.etPointTwo.requestFocus();
                }

            }
        });

        binding.etPointTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!binding.etPointTwo.getText().toString().isEmpty()) {
                    binding.etPointThree.setVisibility(View.VISIBLE);
                    binding.etPointThree.requestFocus();
                } else {
                    // Move back to the previous EditText when cleared
                    binding.etPointOne.requestFocus();

                    if (!binding.etPointTwo.getText().toString().isEmpty()) {
                        int eta = Integer.parseInt(binding.etPointOne.getText().toString());
                        int etb = Integer.parseInt(binding.etPointTwo.getText().toString());

                        int totalValue = eta + etb;

                        if (totalValue < Integer.parseInt(SharedData.adminData.get(0).getMin_withdreal_rate())) {
                            SharedData.toastError(WithdrawActivity.this, "Minimum Withdraw Amount " + SharedData.adminData.get(0).getMin_withdreal_rate());
                        }
                    }
                }
            }
        });

        binding.etPointThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!binding.etPointThree.getText().toString().isEmpty()) {
                    binding.etPointFour.setVisibility(View.VISIBLE);
                    binding.etPointFour.requestFocus();
                } else {
                    binding.etPointThree.setVisibility(View.GONE);
                    binding.etPointTwo.requestFocus();
                }
            }
        });

        binding.etPointFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!binding.etPointFour.getText().toString().isEmpty()) {
                    binding.etPointFive.setVisibility(View.VISIBLE);
                    binding.etPointFive.requestFocus();
                } else {
                    binding.etPointFour.setVisibility(View.GONE);
                    binding.etPointThree.requestFocus();
                }
            }
        });

        binding.etPointFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Field five has no next field, so only the cleared case is handled.
                if (binding.etPointFive.getText().toString().isEmpty()) {
                    binding.etPointFive.setVisibility(View.GONE);
                    binding.etPointFour.requestFocus();
                }
            }
        });

        // Delete on key-down empties the field whatever its length, and returning false lets the
        // key event still reach the default handling. setText("") also fires this field's watcher,
        // so focus is sent back by both paths.
        binding.etPointTwo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    binding.etPointTwo.setText("");
                    binding.etPointOne.requestFocus();
                }
                return false;
            }
        });

        // setText("") already makes field three's watcher hide it and focus field two; the lines
        // below repeat that. One backspace therefore removes the last visible field outright.
        binding.etPointThree.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    binding.etPointThree.setText("");
                    binding.etPointTwo.requestFocus();
                    binding.etPointThree.setVisibility(View.GONE);
                }
                return false;
            }
        });
        binding.etPointFour.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    binding.etPointFour.setText("");
                    binding.etPointThree.requestFocus();
                    binding.etPointFour.setVisibility(View.GONE);
                }
                return false;
            }
        });
        binding.etPointFive.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    binding.etPointFive.setText("");
                    binding.etPointFour.requestFocus();
                    binding.etPointFive.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Fade animation runs on every finish, including the automatic one after a successful
        // withdrawal.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Builds a view intent restricted to the messaging app's package, with a send URI for the
     * admin number after a +91 prefix. If no activity can handle it, startActivity throws
     * ActivityNotFoundException, which is caught and shown as a toast.
     */
    public void openWhatsapp(String text) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        myIntent.setType("text/plain");
        myIntent.setPackage("com.whatsapp");
        myIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            myIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+91" + SharedData.adminData.get(0).getWhatsapp_number()));
            startActivity(myIntent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        } catch (Exception e) {
            e.printStackTrace();
            SharedData.toastError(this, "it may be dont have whatsapp application");
        }
    }

    public void loadUI() {
        binding.noticeTv.setText(SharedData.adminData.get(0).getWithdrawal_message());
        // A marquee TextView only scrolls while selected, so both notice views are marked
        // selected.
        binding.noticeTv.setSelected(true);
        binding.noticeTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvNotice.setSelected(true);

        // The bank button appears when any one of the five bank fields is empty. This runs only
        // from onCreate, so returning from BankDetailsActivity does not recheck it here.
        if (SharedData.userDetails.getUserData().getBank_name().isEmpty() ||
                SharedData.userDetails.getUserData().getBranch_name().isEmpty() ||
                SharedData.userDetails.getUserData().getAc_holder_name().isEmpty() ||
                SharedData.userDetails.getUserData().getAccount_number().isEmpty() ||
                SharedData.userDetails.getUserData().getIfsc().isEmpty()) {
            binding.bankDetailsBtn.setVisibility(View.VISIBLE);
        } else {
            binding.bankDetailsBtn.setVisibility(View.GONE);
        }

        binding.bankDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawActivity.this, BankDetailsActivity.class));
            }
        });


        binding.withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A phone-pay number in the cached profile is required before any amount checks
                // run.
                if (!SharedData.profileDetails.get(0).getPhone_pay_no().isEmpty()) {
                    String pointsA = binding.etPointOne.getText().toString();
                    String pointsB = binding.etPointTwo.getText().toString();
                    String pointsC = binding.etPointThree.getText().toString();
                    String pointsD = binding.etPointFour.getText().toString();
                    String pointsE = binding.etPointFive.getText().toString();

                    if (pointsA.isEmpty()) {
                        SharedData.toastError(WithdrawActivity.this, "Please enter points");
                    } else {

                        // The admin withdrawal flag is checked only after field one has text.
                        if (!SharedData.adminData.get(0).getIswithdrawalenabled()) {
                            SharedData.toastError(WithdrawActivity.this, "You can not withdrawal this time. Please try on withdrawal time");
                        } else {
                            // Fields are joined as text in order, so "1", "5", "0" with the last
                            // two empty give "150", which parses to 150; empty later fields add
                            // nothing. parseInt throws NumberFormatException for text that is not
                            // a whole number or is beyond int range.
                            String concatenatedPoints = pointsA + pointsB + pointsC + pointsD + pointsE;
                            pointsToWithdraw = Integer.parseInt(concatenatedPoints);

                            // The first failing check shows its toast: below minimum, above
                            // maximum, zero balance, then above balance. For example, with minimum
                            // 500, maximum 10000 and balance 800, an amount of 150 gets the
                            // minimum message and 900 gets the balance message.
                            if (pointsToWithdraw <
                                    Integer.parseInt(SharedData.adminData.get(0).getMin_withdreal_rate())) {
                                SharedData.toastError(WithdrawActivity.this, "Minimum Withdraw Limit is " +
                                        getString(R.string.rs) + SharedData.adminData.get(0).getMin_withdreal_rate());
                            } else if (pointsToWithdraw >
                                    Integer.parseInt(SharedData.adminData.get(0).getMax_withdrawal_rate())) {
                                SharedData.toastError(WithdrawActivity.this, "Maximum Withdraw Limit is " +
                                        getString(R.string.rs) + SharedData.adminData.get(0).getMax_withdrawal_rate());
                            } else if (SharedData.profileDetails.get(0).getMember_wallet_balance() == 0) {
                                SharedData.toastError(WithdrawActivity.this, "You have ₹0 points in your wallet");
                            } else if (pointsToWithdraw > SharedData.profileDetails.get(0).getMember_wallet_balance()) {
                                SharedData.toastError(WithdrawActivity.this, "You have " + SharedData.profileDetails.get(0).getMember_wallet_balance() + " points in your wallet");
                            } else {
                                // The joined string, not the parsed int, is sent; the dialog stays
                                // up until withdrawPointResponse.
                                proDialog.ShowDialog();
                                WithdrawPointsRepo.postWithdrawPoint(SharedData.userDetails.getUserData().getUser_id(), concatenatedPoints, WithdrawActivity.this);
                            }
                        }
                    }
                } else {
                    SharedData.toastError(WithdrawActivity.this, "Please enter PhonePe Number first");
                }
            }
        });
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String err) {
        proDialog.DismissDialog();

        // A failure status or any error text keeps the activity open and shows err. profileDetails
        // must be non-null and err non-null for these checks.
        if (Objects.equals(profileDetails.getStatus(), "failure")) {
            SharedData.toastError(this, err);
        } else if (!err.isEmpty()) {
            SharedData.toastError(this, err);
        } else {
            // The cache and preferences are updated only when the list has entries, but the
            // success toast and finish happen either way. This callback is reached only after the
            // withdrawal post did not report "err".
            if (!profileDetails.getProfile_details().isEmpty()) {
                SharedData.profileDetails = profileDetails.getProfile_details();
                String storeProfileDetails = SharedData.gson.toJson(SharedData.profileDetails);
                // Stored as JSON under the profile key, so later reads from preferences see the
                // new balance.
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, storeProfileDetails);

                binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance());
            }

            SharedData.toastSuccess(this, "Withdraw request sent successfully");
            finish();
        }
    }

    @Override
    public void withdrawPointResponse(WithdrawPointData withdrawPointData, String err) {
        proDialog.DismissDialog();
        // Any status other than "err" counts as success and triggers the profile refresh, whose
        // callback finishes the activity. getStatus must be non-null here, since equals is called
        // on it.
        if (withdrawPointData.getStatus().equals("err")) {
            SharedData.toastError(this, withdrawPointData.getMessage());
        } else {
            ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
        }
    }
}
