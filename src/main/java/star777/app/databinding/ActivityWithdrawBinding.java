/*
 * Wraps the activity_withdraw layout in typed fields. The inflate overloads build the tree and
 * pass its root to bind, which resolves thirteen child views and returns a binding only when all
 * of them are present. The first absent view ends the search and is reported by resource name in a
 * NullPointerException. Each instance holds references into the one tree it was bound to.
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
 * Binds the withdrawal screen: five one-digit amount fields, the withdraw and bank details buttons
 * and the notice texts.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bankDetailsBtn;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final EditText etPointFive;

  @NonNull
  public final EditText etPointFour;

  @NonNull
  public final EditText etPointOne;

  @NonNull
  public final EditText etPointThree;

  @NonNull
  public final EditText etPointTwo;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final TextView withdrawBtn;

  /**
   * Only bind calls this, after every argument has been found, so none of the public fields can be
   * null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView bankDetailsBtn, @NonNull TextView contactUsTv,
      @NonNull EditText etPointFive, @NonNull EditText etPointFour, @NonNull EditText etPointOne,
      @NonNull EditText etPointThree, @NonNull EditText etPointTwo, @NonNull TextView noticeTv,
      @NonNull TextView phoneNumberTv, @NonNull TextView tvNotice, @NonNull TextView walletTv,
      @NonNull TextView withdrawBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bankDetailsBtn = bankDetailsBtn;
    this.contactUsTv = contactUsTv;
    this.etPointFive = etPointFive;
    this.etPointFour = etPointFour;
    this.etPointOne = etPointOne;
    this.etPointThree = etPointThree;
    this.etPointTwo = etPointTwo;
    this.noticeTv = noticeTv;
    this.phoneNumberTv = phoneNumberTv;
    this.tvNotice = tvNotice;
    this.walletTv = walletTv;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placing getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps root as the layout's own root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The ID is back_btn while the field is backBtn. The same ID is used in the QR and history
      // layouts, which does not clash because each lookup searches only below this binding's root.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bankDetailsBtn;
      TextView bankDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsBtn == null) {
        break missingId;
      }

      id = R.id.contactUsTv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      // The five amount fields are checked in alphabetical field order (Five, Four, One, Three,
      // Two), not in numeric order. If etPointFour and etPointOne were both absent, the exception
      // would name etPointFour.
      id = R.id.etPointFive;
      EditText etPointFive = ViewBindings.findChildViewById(rootView, id);
      if (etPointFive == null) {
        break missingId;
      }

      id = R.id.etPointFour;
      EditText etPointFour = ViewBindings.findChildViewById(rootView, id);
      if (etPointFour == null) {
        break missingId;
      }

      id = R.id.etPointOne;
      EditText etPointOne = ViewBindings.findChildViewById(rootView, id);
      if (etPointOne == null) {
        break missingId;
      }

      id = R.id.etPointThree;
      EditText etPointThree = ViewBindings.findChildViewById(rootView, id);
      if (etPointThree == null) {
        break missingId;
      }

      id = R.id.etPointTwo;
      EditText etPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPointTwo == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The wallet_tv ID also appears in the app bar layout; this lookup finds the copy inside
      // this screen's tree.
      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      TextView withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Another root type throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      return new ActivityWithdrawBinding((LinearLayout) rootView, backBtn, bankDetailsBtn,
          contactUsTv, etPointFive, etPointFour, etPointOne, etPointThree, etPointTwo, noticeTv,
          phoneNumberTv, tvNotice, walletTv, withdrawBtn);
    }
    // Runs only when a lookup broke out of the block. id then holds that lookup's ID, so the
    // message names the first absent view and none after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
