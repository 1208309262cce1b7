/*
 * Gives typed access to a view inflated from activity_fund: the back button, the wallet text and
 * three tappable rows for bank details, deposit history and withdraw history. The inflate
 * overloads build the view and hand it to bind, which resolves all five children by ID. bind
 * throws on the first child it cannot find, so a returned binding has every field set. Callers
 * write the balance into walletTv and attach click handlers to the rows through this one object.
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
 * Binds the funds hub: the wallet text and the deposit history, withdraw history and bank details
 * links.
 */
public final class ActivityFundBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bankDetailsLy;

  /**
   * Starts with a capital letter because it copies the layout ID DepositHistoryLy unchanged,
   * unlike the lower-case camelCase of the other fields.
   */
  @NonNull
  public final LinearLayout DepositHistoryLy;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final LinearLayout withdrawHistoryLy;

  private ActivityFundBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout bankDetailsLy, @NonNull LinearLayout DepositHistoryLy,
      @NonNull TextView walletTv, @NonNull LinearLayout withdrawHistoryLy) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bankDetailsLy = bankDetailsLy;
    this.DepositHistoryLy = DepositHistoryLy;
    this.walletTv = walletTv;
    this.withdrawHistoryLy = withdrawHistoryLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the inflater never attaches the view here.
    View root = inflater.inflate(R.layout.activity_fund, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the field names, with DepositHistoryLy sorted after
      // bankDetailsLy, and the first null ends the block.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bankDetailsLy;
      LinearLayout bankDetailsLy = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLy == null) {
        break missingId;
      }

      id = R.id.DepositHistoryLy;
      LinearLayout DepositHistoryLy = ViewBindings.findChildViewById(rootView, id);
      if (DepositHistoryLy == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.withdrawHistoryLy;
      LinearLayout withdrawHistoryLy = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistoryLy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all five
      // lookups have succeeded.
      return new ActivityFundBinding((LinearLayout) rootView, backBtn, bankDetailsLy,
          DepositHistoryLy, walletTv, withdrawHistoryLy);
    }
    // If only wallet_tv is absent, id is R.id.wallet_tv and the message ends with
    // star777.app:id/wallet_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
