/*
 * Turns the wallet view tree into a binding object with final fields for the root and eight
 * required child views, one of them a RecyclerView. inflate inflates the layout resource and hands
 * the tree to bind, which can also be called on a tree built elsewhere. bind resolves all eight
 * IDs below the root in alphabetical field order and constructs the binding only when every view
 * is present. The first absent view ends the lookups and is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the wallet screen: the balance, the add fund and withdraw actions, the UPI app options and
 * the statement list.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView listWallet;

  @NonNull
  public final TextView tvAddFund;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvManageGPay;

  @NonNull
  public final TextView tvManagePaytm;

  @NonNull
  public final TextView tvManagePhonePe;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind, and the constructor is
   * private so no instance skips those null checks.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView listWallet, @NonNull TextView tvAddFund, @NonNull TextView tvBalance,
      @NonNull TextView tvManageGPay, @NonNull TextView tvManagePaytm,
      @NonNull TextView tvManagePhonePe, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.listWallet = listWallet;
    this.tvAddFund = tvAddFund;
    this.tvBalance = tvBalance;
    this.tvManageGPay = tvManageGPay;
    this.tvManagePaytm = tvManagePaytm;
    this.tvManagePhonePe = tvManagePhonePe;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.listWallet;
      // Assigning the generic lookup to RecyclerView casts it, so a view with this ID of another
      // class throws ClassCastException rather than being reported as missing.
      RecyclerView listWallet = ViewBindings.findChildViewById(rootView, id);
      if (listWallet == null) {
        break missingId;
      }

      id = R.id.tvAddFund;
      TextView tvAddFund = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFund == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvManageGPay;
      TextView tvManageGPay = ViewBindings.findChildViewById(rootView, id);
      if (tvManageGPay == null) {
        break missingId;
      }

      id = R.id.tvManagePaytm;
      TextView tvManagePaytm = ViewBindings.findChildViewById(rootView, id);
      if (tvManagePaytm == null) {
        break missingId;
      }

      id = R.id.tvManagePhonePe;
      TextView tvManagePhonePe = ViewBindings.findChildViewById(rootView, id);
      if (tvManagePhonePe == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root class throws ClassCastException only
      // when every child was found.
      return new ActivityMyWalletBinding((LinearLayout) rootView, backBtn, listWallet, tvAddFund,
          tvBalance, tvManageGPay, tvManagePaytm, tvManagePhonePe, tvWithdraw);
    }
    // For a layout without tvWithdraw, the last lookup, every earlier view is found first and the
    // message reads "Missing required view with ID: star777.app:id/tvWithdraw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
