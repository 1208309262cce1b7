/*
 * Lets the user type a deposit amount one digit per box across five boxes, checks it against the
 * admin's minimum and maximum deposit, and passes it on to PaymentActivity. onCreate fills the
 * header from SharedData (phone, deposit notice, wallet balance). setOnClickListners then wires
 * text watchers and delete-key listeners that move focus forward and back, and show or hide boxes
 * three to five as digits are typed or removed. The preset buttons write digits straight into the
 * boxes, which fires those same watchers. SharedData.userDetails, adminData and profileDetails
 * must already hold data, since element 0 and its getters are read without checks.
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

import star777.app.R;
import star777.app.databinding.ActivityAddFundBinding;
import star777.app.mvvm.common.SharedData;
import star777.app.utils.ProDialog;

public class AddFundActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityAddFundBinding binding;
    ProDialog proDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFundBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        proDialog = new ProDialog(this);

        binding.backBtn.setOnClickListener(view1 -> onBackPressed());
        binding.phoneNumberTv.setText(SharedData.userDetails.getUserData().getPhone());
        // The notice is admin-supplied HTML. Selecting the view is what lets the marquee ellipsize
        // run, so a long notice scrolls instead of being cut off.
        binding.noticeTv.setText(Html.fromHtml(SharedData.adminData.get(0).getApp_deposit_notice()));
        binding.noticeTv.setSelected(true);
        binding.noticeTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // The wallet balance is shown after the currency string resource, using the cached profile
        // from SharedData.
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.get(0).getMember_wallet_balance() );
        binding.contactUsTv.setText(Html.fromHtml("<font color=#000000>Any Issues?</font> <font color=#FF0000>Contact Us</font>"));
        // The contact link opens a WhatsApp chat with the admin's number, with "Hello" as the
        // message text.
        binding.contactUsTv.setOnClickListener(view1 -> openWhatsapp("Hello"));
        binding.TvPayNowBtn.setOnClickListener(view1 -> {
            // Only the first box is checked. Later empty boxes add nothing to the joined string,
            // so the amount is just as long as the boxes that are filled.
            if (!binding.etPointOne.getText().toString().isEmpty()) {

                // the amount is typed one digit per field
                String points = binding.etPointOne.getText().toString() + binding.etPointTwo.getText().toString() + binding.etPointThree.getText().toString() + binding.etPointFour.getText().toString() + binding.etPointFive.getText().toString();
                // For example, boxes 5, 0, 0 and two empty ones join to "500", which parses to
                // 500. That number is compared below against limits that are also parsed from
                // admin strings.
                pointsToAdd = Integer.parseInt(points);
                // The limits are read at tap time, so fresh admin data applies on the next tap. An
                // amount equal to either limit passes both checks.
                if (pointsToAdd < Integer.parseInt(SharedData.adminData.get(0).getMin_deposit_rate())) {
                    SharedData.toastError(this, "Minimum Deposit Amount " + SharedData.adminData.get(0).getMin_deposit_rate());
                } else if (pointsToAdd > Integer.parseInt(SharedData.adminData.get(0).getMax_deposite_rate())) {
                    SharedData.toastError(this, "Maximum Deposit Amount " + SharedData.adminData.get(0).getMax_deposite_rate());
                } else {
                    // The checked amount travels to the payment screen as an int extra named
                    // points.
                    startActivity(new Intent(AddFundActivity.this, PaymentActivity.class).putExtra("points", pointsToAdd));
                    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                }

            } else {
                SharedData.toastError(this, "Please enter amount");
            }

        });

        setOnClickListners();
    }

    /**
     * Builds a view intent on WhatsApp's send link, with +91 put before the admin's number and the
     * intent limited to the com.whatsapp package. If starting it throws, for example when no app
     * can handle it, the error is logged and a toast is shown instead of the screen crashing.
     */
    public void openWhatsapp(String message) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + "+91" + SharedData.adminData.get(0).getWhatsapp_number()));
            startActivity(sendIntent);
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        } catch (Exception e) {
            e.printStackTrace();
            SharedData.toastError(this, "it may be dont have whatsapp application");
        }
    }

    /**
     * Overridden so that every close plays the same fade used when opening, including the
     * back-button path through onBackPressed.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * Holds the last amount parsed by the pay button. It is written only there and stays 0 until
     * the first tap with digits.
     */
    int pointsToAdd = 0;

    /**
     * Wires text watchers and delete-key listeners for the five digit boxes, plus click handling
     * for the four preset buttons. Together they make the boxes act as one number that grows left
     * to right and shrinks right to left.
     */
    public void setOnClickListners() {

        binding.etPointOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box one has no hiding rule. A digit there only moves focus on to box two.
                if (!binding.etPointOne.getText().toString().isEmpty()) {
                    binding.etPointTwo.requestFocus();
                }
            }
        });

        binding.etPointTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A digit reveals box three and focuses it. Clearing this box sends focus back to
                // box one.
                if (!binding.etPointTwo.getText().toString().isEmpty()) {
                    binding.etPointThree.setVisibility(View.VISIBLE);
                    binding.etPointThree.requestFocus();
                } else {
                    binding.etPointOne.requestFocus();
                    if (!binding.etPointTwo.getText().toString().isEmpty()) {
                        if (Integer.parseInt(binding.etPointOne.getText().toString()) + Integer.parseInt(binding.etPointTwo.getText().toString()) < Integer.parseInt(SharedData.adminData.get(0).getMin_withdreal_rate())) {
                            SharedData.toastError(AddFundActivity.this, "Minimum Withdraw Amount " + SharedData.adminData.get(0).getMin_withdreal_rate());
                        }
                    }
                }
            }
        });

        binding.etPointThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying box three hides it and returns focus to box two, so hidden boxes are
                // always the empty ones at the end.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same forward step as before: a digit here reveals and focuses box five.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box five is the last, so a digit there moves focus nowhere. Only clearing it
                // hides it and steps back to box four.
                if (binding.etPointFive.getText().toString().isEmpty()) {
                    binding.etPointFive.setVisibility(View.GONE);
                    binding.etPointFour.requestFocus();
                }
            }
        });

        binding.etPointTwo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On key down, DEL clears the whole box and steps focus back even when the box
                // holds a digit. Returning false still lets the field handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    binding.etPointTwo.setText("");
                    binding.etPointOne.requestFocus();
                }
                return false;
            }
        });

        binding.etPointThree.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Works like box two's handler, but also hides this box, matching what its text
                // watcher does when the box is emptied.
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

        // All four presets share onClick below and are told apart by view id.
        binding.add500.setOnClickListener(this);
        binding.add1000.setOnClickListener(this);
        binding.add5000.setOnClickListener(this);
        binding.add10000.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each preset calls setText on every box, so the text watchers run and reveal the filled
        // boxes, while the boxes set empty are hidden again by the same watchers. For example,
        // add500 fills 5, 0, 0 and empties boxes four and five, giving 500 when pay is tapped.
        if (v.getId() == R.id.add500) {
            binding.etPointOne.setText(String.valueOf(5));
            binding.etPointTwo.setText(String.valueOf(0));
            binding.etPointThree.setText(String.valueOf(0));
            binding.etPointFour.setText("");
            binding.etPointFive.setText("");
        } else if (v.getId() == R.id.add1000) {
            binding.etPointOne.setText(String.valueOf(1));
            binding.etPointTwo.setText(String.valueOf(0));
            binding.etPointThree.setText(String.valueOf(0));
            binding.etPointFour.setText(String.valueOf(0));
            binding.etPointFive.setText("");
        } else if (v.getId() == R.id.add5000) {
            binding.etPointOne.setText(String.valueOf(5));
            binding.etPointTwo.setText(String.valueOf(0));
            binding.etPointThree.setText(String.valueOf(0));
            binding.etPointFour.setText(String.valueOf(0));
            binding.etPointFive.setText("");
        } else if (v.getId() == R.id.add10000) {
            binding.etPointOne.setText(String.valueOf(1));
            binding.etPointTwo.setText(String.valueOf(0));
            binding.etPointThree.setText(String.valueOf(0));
            binding.etPointFour.setText(String.valueOf(0));
            binding.etPointFive.setText(String.valueOf(0));
        }
    }
}
