/*
 * Wraps the MPin view tree. bind finds the PIN field and two text controls below the root and
 * keeps them with the root in final fields, and the inflate overloads inflate the layout resource
 * and delegate to bind. A binding exists only when all three views were found; otherwise bind
 * throws, naming the first missing one.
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
 * Binds the MPin layout: the PIN field, the submit button and the forgot MPin link.
 */
public final class ActivityMpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMpin;

  @NonNull
  public final TextView loginGetOtpTv;

  @NonNull
  public final TextView tvForgotMpin;

  /**
   * Private, so every instance comes from bind with non-null arguments.
   */
  private ActivityMpinBinding(@NonNull LinearLayout rootView, @NonNull EditText etMpin,
      @NonNull TextView loginGetOtpTv, @NonNull TextView tvForgotMpin) {
    this.rootView = rootView;
    this.etMpin = etMpin;
    this.loginGetOtpTv = loginGetOtpTv;
    this.tvForgotMpin = tvForgotMpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent adds the root afterwards and requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Order matters only for reporting: with et_mpin and tv_forgot_mpin both absent, the break at
    // et_mpin fires first and only that ID appears in the message.
    missingId: {
      id = R.id.et_mpin;
      // Assigning the generic lookup result to EditText casts it, so a same-ID view of another
      // class throws ClassCastException.
      EditText etMpin = ViewBindings.findChildViewById(rootView, id);
      if (etMpin == null) {
        break missingId;
      }

      id = R.id.login_get_otp_tv;
      TextView loginGetOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (loginGetOtpTv == null) {
        break missingId;
      }

      id = R.id.tv_forgot_mpin;
      TextView tvForgotMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotMpin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityMpinBinding((LinearLayout) rootView, etMpin, loginGetOtpTv, tvForgotMpin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
