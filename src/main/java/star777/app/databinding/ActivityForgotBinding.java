/*
 * Gives typed access to a view inflated from activity_forgot: two EditTexts and the submit text.
 * Callers get an instance from either inflate overload, both of which end in bind, or call bind on
 * an existing view from the same layout. bind looks up the three children by ID and throws if any
 * is missing, so the fields are never null. The field and ID names match those of the MPin reset
 * binding.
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
 * Binds the new password layout: new and confirm password fields and the submit button.
 */
public final class ActivityForgotBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with the LinearLayout type that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmMPin;

  @NonNull
  public final EditText etMPin;

  @NonNull
  public final TextView submitTv;

  private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirmMPin,
      @NonNull EditText etMPin, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.etConfirmMPin = etConfirmMPin;
    this.etMPin = etMPin;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only informs layout params, and attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Reuses the etConfirmMPin and etMPin IDs, so this class's fields have the same names as in
      // the MPin reset binding even though it is a separate layout.
      id = R.id.etConfirmMPin;
      EditText etConfirmMPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMPin == null) {
        break missingId;
      }

      id = R.id.etMPin;
      EditText etMPin = ViewBindings.findChildViewById(rootView, id);
      if (etMPin == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityForgotBinding((LinearLayout) rootView, etConfirmMPin, etMPin, submitTv);
    }
    // getResourceName maps the failing int back to package:type/entry, e.g. star777.app:id/etMPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
