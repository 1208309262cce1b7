/*
 * Binds the bids menu view tree, holding the root, the back button, two LinearLayout containers
 * and a text view in final fields. inflate builds the tree from the layout resource and calls
 * bind. bind looks every ID up below the root and constructs the binding only if none is missing;
 * otherwise it throws with the missing ID's resource name.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the bids menu: the wallet text and the bid history and win history links.
 */
public final class ActivityMyBidsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout GameBidHistoryLy;

  @NonNull
  public final LinearLayout gameWinHistoryLy;

  @NonNull
  public final TextView walletTv;

  private ActivityMyBidsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout GameBidHistoryLy, @NonNull LinearLayout gameWinHistoryLy,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.GameBidHistoryLy = GameBidHistoryLy;
    this.gameWinHistoryLy = gameWinHistoryLy;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBidsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // findChildViewById searches only below the root, never the root itself, so a root that is not
    // a ViewGroup fails the first lookup and is reported as missing back_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.GameBidHistoryLy;
      // The generic lookup is cast to LinearLayout on assignment, so a same-ID view of another
      // class throws ClassCastException before the null check.
      LinearLayout GameBidHistoryLy = ViewBindings.findChildViewById(rootView, id);
      if (GameBidHistoryLy == null) {
        break missingId;
      }

      id = R.id.gameWinHistoryLy;
      LinearLayout gameWinHistoryLy = ViewBindings.findChildViewById(rootView, id);
      if (gameWinHistoryLy == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Reached only after all four lookups; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityMyBidsBinding((LinearLayout) rootView, backBtn, GameBidHistoryLy,
          gameWinHistoryLy, walletTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
