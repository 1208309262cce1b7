/*
 * Wraps a view inflated from activity_betting_history so callers reach its back button and two
 * history rows through typed fields instead of repeated findViewById calls. Both inflate overloads
 * end in bind, and bind can also be called directly on a view already inflated from that layout.
 * bind resolves every child before building the object and throws if one is absent, so a
 * constructed binding always holds non-null views. getRoot hands back the LinearLayout that
 * callers pass to setContentView or add to a parent.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the betting history menu: a back button and the bet history and win history links.
 */
public final class ActivityBettingHistoryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout betHistoryCaLy;

  @NonNull
  public final LinearLayout winHistoryCaLy;

  private ActivityBettingHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout betHistoryCaLy, @NonNull LinearLayout winHistoryCaLy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.betHistoryCaLy = betHistoryCaLy;
    this.winHistoryCaLy = winHistoryCaLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBettingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBettingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_betting_history, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBettingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.betHistoryCaLy;
      LinearLayout betHistoryCaLy = ViewBindings.findChildViewById(rootView, id);
      if (betHistoryCaLy == null) {
        break missingId;
      }

      id = R.id.winHistoryCaLy;
      LinearLayout winHistoryCaLy = ViewBindings.findChildViewById(rootView, id);
      if (winHistoryCaLy == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityBettingHistoryBinding((LinearLayout) rootView, backBtn, betHistoryCaLy,
          winHistoryCaLy);
    }
    // id still holds the ID that failed: if back_btn is found but betHistoryCaLy is not, the
    // message ends with the resource name star777.app:id/betHistoryCaLy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
