/*
 * Gives typed access to the views of the activity_bank_details layout: the account, bank, branch,
 * holder and IFSC fields, three payment-number fields, the wallet text and the two buttons. bind
 * checks each required ID in turn and throws a NullPointerException naming the first one that is
 * absent. Any screen holding this binding can therefore rely on every field being non-null.
 * inflate only creates the view tree and hands it to bind.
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
 * Binds the bank details layout: the bank and UPI fields, the wallet text, the back button and the
 * update button.
 */
public final class ActivityBankDetailsBinding implements ViewBinding {
  /**
   * The root returned by getRoot, and the type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from view IDs with underscores turned into camel case, for example
   * et_acc_number becomes etAccNumber.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etAccNumber;

  @NonNull
  public final EditText etBankNameNo;

  @NonNull
  public final EditText etBranchNameNo;

  @NonNull
  public final EditText etGPayNo;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etIFSC;

  @NonNull
  public final EditText etPaytmNo;

  @NonNull
  public final EditText etPhonePeNo;

  @NonNull
  public final TextView upiUpdateBtn;

  @NonNull
  public final TextView walletTv;

  /**
   * Reachable only through bind, after every lookup has succeeded.
   */
  private ActivityBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etAccNumber, @NonNull EditText etBankNameNo,
      @NonNull EditText etBranchNameNo, @NonNull EditText etGPayNo, @NonNull EditText etHolderName,
      @NonNull EditText etIFSC, @NonNull EditText etPaytmNo, @NonNull EditText etPhonePeNo,
      @NonNull TextView upiUpdateBtn, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etAccNumber = etAccNumber;
    this.etBankNameNo = etBankNameNo;
    this.etBranchNameNo = etBranchNameNo;
    this.etGPayNo = etGPayNo;
    this.etHolderName = etHolderName;
    this.etIFSC = etIFSC;
    this.etPaytmNo = etPaytmNo;
    this.etPhonePeNo = etPhonePeNo;
    this.upiUpdateBtn = upiUpdateBtn;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the tree is created detached.
   */
  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. The root is added below instead, so this
    // method always returns the binding for the layout's own root.
    View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the first ID that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.et_acc_number;
      EditText etAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_name_no;
      EditText etBankNameNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNameNo == null) {
        break missingId;
      }

      id = R.id.et_branch_name_no;
      EditText etBranchNameNo = ViewBindings.findChildViewById(rootView, id);
      if (etBranchNameNo == null) {
        break missingId;
      }

      id = R.id.etGPayNo;
      EditText etGPayNo = ViewBindings.findChildViewById(rootView, id);
      if (etGPayNo == null) {
        break missingId;
      }

      id = R.id.et_holder_name;
      EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.etIFSC;
      EditText etIFSC = ViewBindings.findChildViewById(rootView, id);
      if (etIFSC == null) {
        break missingId;
      }

      id = R.id.et_paytm_no;
      EditText etPaytmNo = ViewBindings.findChildViewById(rootView, id);
      if (etPaytmNo == null) {
        break missingId;
      }

      id = R.id.etPhonePeNo;
      EditText etPhonePeNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhonePeNo == null) {
        break missingId;
      }

      // Named from upi_update_btn, the only button besides back in this layout.
      id = R.id.upi_update_btn;
      TextView upiUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (upiUpdateBtn == null) {
        break missingId;
      }

      // wallet_tv is the same resource ID the deposit layout binds as walletTv.
      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityBankDetailsBinding((LinearLayout) rootView, backBtn, etAccNumber,
          etBankNameNo, etBranchNameNo, etGPayNo, etHolderName, etIFSC, etPaytmNo, etPhonePeNo,
          upiUpdateBtn, walletTv);
    }
    // Converts the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
