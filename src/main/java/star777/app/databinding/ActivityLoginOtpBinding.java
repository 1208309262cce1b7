/*
 * Collects the root and eight required child views of the login OTP layout into final fields,
 * typed by class so callers need no casts. inflate turns the layout resource into a view tree and
 * passes it to bind, and bind resolves every ID below the root before calling the private
 * constructor. A missing view stops the lookups at the first gap and turns into a
 * NullPointerException carrying that view's resource name.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the login OTP layout: the four OTP boxes, the verify and resend controls and the countdown
 * text.
 */
public final class ActivityLoginOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike the four OTP boxes, which are EditText.
   */
  @NonNull
  public final TextView etUserMobile;

  @NonNull
  public final TextView logVerifyTv;

  @NonNull
  public final EditText otpFour;

  @NonNull
  public final EditText otpOne;

  @NonNull
  public final EditText otpThree;

  @NonNull
  public final EditText otpTwo;

  @NonNull
  public final TextView remainingTv;

  @NonNull
  public final TextView resendOtpTv;

  private ActivityLoginOtpBinding(@NonNull LinearLayout rootView, @NonNull TextView etUserMobile,
      @NonNull TextView logVerifyTv, @NonNull EditText otpFour, @NonNull EditText otpOne,
      @NonNull EditText otpThree, @NonNull EditText otpTwo, @NonNull TextView remainingTv,
      @NonNull TextView resendOtpTv) {
    this.rootView = rootView;
    this.etUserMobile = etUserMobile;
    this.logVerifyTv = logVerifyTv;
    this.otpFour = otpFour;
    this.otpOne = otpOne;
    this.otpThree = otpThree;
    this.otpTwo = otpTwo;
    this.remainingTv = remainingTv;
    this.resendOtpTv = resendOtpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups follow alphabetical field order rather than box order, so otp_four is checked before
    // otp_one; if both are absent, only otp_four is reported.
    missingId: {
      id = R.id.et_user_mobile;
      TextView etUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUserMobile == null) {
        break missingId;
      }

      id = R.id.log_verify_tv;
      TextView logVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (logVerifyTv == null) {
        break missingId;
      }

      id = R.id.otp_four;
      // The generic result is cast to EditText on assignment; a view with this ID that is not an
      // EditText throws ClassCastException instead of reaching the null check.
      EditText otpFour = ViewBindings.findChildViewById(rootView, id);
      if (otpFour == null) {
        break missingId;
      }

      id = R.id.otp_one;
      EditText otpOne = ViewBindings.findChildViewById(rootView, id);
      if (otpOne == null) {
        break missingId;
      }

      id = R.id.otp_three;
      EditText otpThree = ViewBindings.findChildViewById(rootView, id);
      if (otpThree == null) {
        break missingId;
      }

      id = R.id.otp_two;
      EditText otpTwo = ViewBindings.findChildViewById(rootView, id);
      if (otpTwo == null) {
        break missingId;
      }

      id = R.id.remaining_tv;
      TextView remainingTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingTv == null) {
        break missingId;
      }

      id = R.id.resend_otp_tv;
      TextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityLoginOtpBinding((LinearLayout) rootView, etUserMobile, logVerifyTv,
          otpFour, otpOne, otpThree, otpTwo, remainingTv, resendOtpTv);
    }
    // id still holds the ID of the failed lookup; for a layout lacking otp_two this gives "Missing
    // required view with ID: star777.app:id/otp_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
