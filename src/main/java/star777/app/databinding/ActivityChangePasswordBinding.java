/*
 * Gives typed access to a view inflated from activity_change_password: the back button, three
 * password EditTexts and the submit text. Both inflate overloads build the view and pass it to
 * bind, which looks up each child by ID. bind either returns a binding whose fields are all
 * non-null or throws, naming the first ID it could not find. Callers read what was typed from the
 * three fields and attach listeners to backBtn and submitTv through the same instance.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the change password layout: the back button, old, new and confirm password fields and the
 * submit button.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Private; getRoot is its only reader, and bind's cast fixes its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final TextView submitTv;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etConfirmPass, @NonNull EditText etNewPass, @NonNull EditText etOldPass,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the inflater from attaching
    // the view itself.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a caller that passes true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each failed lookup breaks out at once: if both back_btn and submit_tv are missing, only
      // back_btn is reported because its lookup comes first.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.etConfirmPass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      // The layout mixes ID styles, and each field takes the camelCase form of its ID: et_new_pass
      // becomes etNewPass, while etConfirmPass is already camelCase and is kept as is.
      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, backBtn, etConfirmPass,
          etNewPass, etOldPass, submitTv);
    }
    // getResourceName turns the stored int into the package:type/entry form, for example
    // star777.app:id/et_old_pass, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
