/*
 * Gives typed access to a view inflated from activity_forgot_pass: one mobile-number EditText and
 * the submit text. The inflate overloads create the view and pass it to bind. bind resolves both
 * children, stopping at the first one missing and throwing with its resource name. The binding
 * therefore only exists when both views were found.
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
 * Binds the forgot password layout: a mobile number field and the submit button.
 */
public final class ActivityForgotPassBinding implements ViewBinding {
  /**
   * Private and read only by getRoot; typed LinearLayout to match bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView submitTv;

  private ActivityForgotPassBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, the usual form when the root is later given to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params here; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // If et_mobile is absent the block ends here and submit_tv is never looked up.
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityForgotPassBinding((LinearLayout) rootView, etMobile, submitTv);
    }
    // With et_mobile missing, the message reads "Missing required view with ID:
    // star777.app:id/et_mobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
