/*
 * Wraps the activity_profile layout, giving typed access to a back ImageView and two EditTexts for
 * the user name and mobile number. The inflate overloads pass the inflated root to bind, which
 * looks up the three IDs in turn. It builds the binding through the private constructor only when
 * all three are found, and otherwise throws a NullPointerException naming the first one missing.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the profile layout: the back button and the user name and mobile number fields.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.back_btn, an ID shared with the payment web and play layouts.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * Bound from R.id.et_mobile_number; the layout ID is in underscore form while the field is camel
   * case.
   */
  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etUserName;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etMobileNumber, @NonNull EditText etUserName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etMobileNumber = etMobileNumber;
    this.etUserName = etUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the layout root comes back for bind. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityProfileBinding((LinearLayout) rootView, backBtn, etMobileNumber,
          etUserName);
    }
    // Reached only through a break. If both EditTexts are absent, id stops at et_mobile_number, so
    // only that ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
