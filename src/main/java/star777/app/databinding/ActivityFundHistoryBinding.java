/*
 * Gives typed access to a view inflated from activity_fund_history, whose two rows are dipoMonCaLy
 * and withMonCaLy. The inflate overloads produce the view and pass it to bind. bind resolves both
 * rows and throws, naming the missing ID, if either is absent.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the fund history menu: one link to deposit history and one to withdraw history.
 */
public final class ActivityFundHistoryBinding implements ViewBinding {
  /**
   * Private; read only through getRoot and typed LinearLayout to match bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dipoMonCaLy;

  @NonNull
  public final LinearLayout withMonCaLy;

  private ActivityFundHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dipoMonCaLy, @NonNull LinearLayout withMonCaLy) {
    this.rootView = rootView;
    this.dipoMonCaLy = dipoMonCaLy;
    this.withMonCaLy = withMonCaLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; no parent is used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only influences layout params and attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.activity_fund_history, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // When dipoMonCaLy is missing the block ends immediately and withMonCaLy is not looked up.
      id = R.id.dipoMonCaLy;
      LinearLayout dipoMonCaLy = ViewBindings.findChildViewById(rootView, id);
      if (dipoMonCaLy == null) {
        break missingId;
      }

      id = R.id.withMonCaLy;
      LinearLayout withMonCaLy = ViewBindings.findChildViewById(rootView, id);
      if (withMonCaLy == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFundHistoryBinding((LinearLayout) rootView, dipoMonCaLy, withMonCaLy);
    }
    // For example, a layout without withMonCaLy produces a message ending with
    // star777.app:id/withMonCaLy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
