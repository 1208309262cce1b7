/*
 * Binds the login view tree into final fields for the root and eight required child views. Callers
 * either inflate the layout through inflate, which delegates to bind, or call bind on an existing
 * tree. bind searches below the root once per field, in alphabetical field order, and builds the
 * binding only when all eight are found. Otherwise it throws NullPointerException naming the first
 * ID it could not find.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the login layout: mobile and password fields inside a scroll view, and the login, forgot
 * password, registration and WhatsApp controls.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forgotPassTv;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final TextView loginGetOtpTv;

  @NonNull
  public final EditText loginMobile;

  @NonNull
  public final EditText passEv;

  @NonNull
  public final TextView registrationTv;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView whatsappBtn;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView forgotPassTv,
      @NonNull ImageView ivShowPass, @NonNull TextView loginGetOtpTv, @NonNull EditText loginMobile,
      @NonNull EditText passEv, @NonNull TextView registrationTv, @NonNull ScrollView scroll,
      @NonNull ImageView whatsappBtn) {
    this.rootView = rootView;
    this.forgotPassTv = forgotPassTv;
    this.ivShowPass = ivShowPass;
    this.loginGetOtpTv = loginGetOtpTv;
    this.loginMobile = loginMobile;
    this.passEv = passEv;
    this.registrationTv = registrationTv;
    this.scroll = scroll;
    this.whatsappBtn = whatsappBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand; the
    // parent argument still shapes the root's layout params, and attaching with a null parent
    // fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // findChildViewById searches every child subtree of the root but never the root itself, so
    // views nested inside the scroll view are still found; a root that is not a ViewGroup makes
    // the first lookup fail and the error names forgot_pass_tv.
    missingId: {
      id = R.id.forgot_pass_tv;
      TextView forgotPassTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTv == null) {
        break missingId;
      }

      id = R.id.ivShowPass;
      ImageView ivShowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPass == null) {
        break missingId;
      }

      id = R.id.login_get_otp_tv;
      TextView loginGetOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (loginGetOtpTv == null) {
        break missingId;
      }

      id = R.id.login_mobile;
      // The generic lookup is cast to EditText on assignment, so a view with this ID of another
      // class throws ClassCastException before the null check.
      EditText loginMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginMobile == null) {
        break missingId;
      }

      id = R.id.pass_ev;
      EditText passEv = ViewBindings.findChildViewById(rootView, id);
      if (passEv == null) {
        break missingId;
      }

      id = R.id.registration_tv;
      TextView registrationTv = ViewBindings.findChildViewById(rootView, id);
      if (registrationTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.whatsappBtn;
      ImageView whatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, forgotPassTv, ivShowPass,
          loginGetOtpTv, loginMobile, passEv, registrationTv, scroll, whatsappBtn);
    }
    // The label and this local share a name, which Java allows because labels have their own
    // namespace; getResourceName returns package:type/entry, so a missing pass_ev reads "Missing
    // required view with ID: star777.app:id/pass_ev".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
