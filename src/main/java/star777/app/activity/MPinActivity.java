/*
 * Checks a member's PIN with the server through PinRepo and opens HomeActivity when the reply
 * status is "success". The PIN is sent on its own once the field holds four characters, or when
 * the get-OTP text is tapped, using whatever has been typed. Both paths use regMember from the
 * launching intent when it is present and otherwise the member id in SharedData.loginDetails. Any
 * other status shows a toast and leaves the field as it is. A forgot link opens
 * ForgetMPinActivity, and screen changes and finish use the same fade animation pair.
 */
package star777.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import star777.app.R;
import star777.app.databinding.ActivityMpinBinding;
import star777.app.model.details.PinDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.main.PinRepo;
import star777.app.utils.ProDialog;

public class MPinActivity extends AppCompatActivity {

    ActivityMpinBinding binding;
    ProDialog proDialog;
    /**
     * Member id passed in by the launching screen as the "regMember" extra; it stays null when
     * absent, and that is what makes each check fall back to SharedData.loginDetails.
     */
    String regMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getStringExtra returns null when the extra is missing, so an intent without "regMember"
        // leaves regMember null.
        if (getIntent() != null) {
            regMember = getIntent().getStringExtra("regMember");
        }

        // One dialog instance is shared by the watcher and click paths, and each callback
        // dismisses it.
        proDialog = new ProDialog(MPinActivity.this);

        binding.etMpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Verify automatically once the full 4-digit PIN is entered
                if (s.toString().length() == 4) {
                    // The dialog stays up until pinResponse dismisses it; typing "1234" sends
                    // once, deleting a digit gives length 3 and sends nothing, and typing it back
                    // to 4 sends again.
                    proDialog.ShowDialog();
                    if (regMember != null) {
                        // The PIN is read back from the field rather than from s; both hold the
                        // same text at this point.
                        PinRepo.getPinDetails(regMember, binding.etMpin.getText().toString(), new PinRepo.ApiCallBack() {
                            @Override
                            public void pinResponse(PinDetails pinDetails, String error) {
                                proDialog.DismissDialog();
                                // The match with "success" is exact and case-sensitive, so
                                // "Success" counts as a failure here.
                                if (pinDetails.getStatus().equals("success")) {
                                    startActivity(new Intent(MPinActivity.this, HomeActivity.class));
                                    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                                } else {
                                    Toast.makeText(MPinActivity.this, "Enter Valid Passcode", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    } else {
                        // Fallback when no regMember was passed: SharedData.loginDetails must
                        // already be set or getMember_id cannot be reached.
                        PinRepo.getPinDetails(SharedData.loginDetails.getMember_id(), binding.etMpin.getText().toString(), new PinRepo.ApiCallBack() {
                            @Override
                            public void pinResponse(PinDetails pinDetails, String error) {
                                proDialog.DismissDialog();
                                if (pinDetails.getStatus().equals("success")) {
                                    startActivity(new Intent(MPinActivity.this, HomeActivity.class));
                                    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                                } else {
                                    Toast.makeText(MPinActivity.this, "Enter Valid Passcode", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            }
        });

        // Checks the typed text as it stands, whatever its length, for regMember or, without it,
        // the logged-in member id.
        binding.loginGetOtpTv.setOnClickListener(v -> {

            PinRepo.getPinDetails(regMember != null ? regMember : SharedData.loginDetails.getMember_id(), binding.etMpin.getText().toString(), new PinRepo.ApiCallBack() {
                @Override
                public void pinResponse(PinDetails pinDetails, String error) {
                    proDialog.DismissDialog();
                    // Same success test and navigation as the two watcher callbacks, so a change
                    // to one has to be copied to all three.
                    if (pinDetails.getStatus().equals("success")) {
                        startActivity(new Intent(MPinActivity.this, HomeActivity.class));
                        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    } else {
                        Toast.makeText(MPinActivity.this, "Enter Valid Passcode", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });

        // Opens the PIN reset screen without calling the server.
        binding.tvForgotMpin.setOnClickListener(view -> {
            startActivity(new Intent(MPinActivity.this, ForgetMPinActivity.class));
            overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition uses the same fade as the opening
        // ones.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
