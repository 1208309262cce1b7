/*
 * Wraps the views of the activity_qrpayment layout in typed, non-null fields so callers use them
 * directly instead of searching by ID. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up nine child views in a fixed order and either returns a fully filled
 * binding or throws on the first absent one. Instances never change after construction, and
 * getRoot returns the same LinearLayout that bind received.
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
 * Binds the manual deposit screen: the QR image, the copy and download actions, and the amount and
 * transaction id fields.
 */
public final class ActivityQrpaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPointNoticeTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout copyUpiLy;

  @NonNull
  public final TextView downloadQrBtn;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etTransactionID;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView sendReqBtn;

  @NonNull
  public final TextView uploadSSBtn;

  /**
   * Private, so bind is the one place that creates a binding, and every argument here has already
   * passed its null check.
   */
  private ActivityQrpaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPointNoticeTv, @NonNull ImageView backBtn,
      @NonNull LinearLayout copyUpiLy, @NonNull TextView downloadQrBtn, @NonNull EditText etAmount,
      @NonNull EditText etTransactionID, @NonNull ImageView qrImg, @NonNull TextView sendReqBtn,
      @NonNull TextView uploadSSBtn) {
    this.rootView = rootView;
    this.addPointNoticeTv = addPointNoticeTv;
    this.backBtn = backBtn;
    this.copyUpiLy = copyUpiLy;
    this.downloadQrBtn = downloadQrBtn;
    this.etAmount = etAmount;
    this.etTransactionID = etTransactionID;
    this.qrImg = qrImg;
    this.sendReqBtn = sendReqBtn;
    this.uploadSSBtn = uploadSSBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed only so the inflater can build layout params for the
    // root. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_qrpayment, parent, false);
    // A non-null parent is required when attachToParent is true; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrpaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addPointNoticeTv;
      // findChildViewById returns a generic type, so the cast to TextView happens on assignment. A
      // view of another class under this ID throws ClassCastException rather than breaking out.
      TextView addPointNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (addPointNoticeTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.copyUpiLy;
      LinearLayout copyUpiLy = ViewBindings.findChildViewById(rootView, id);
      if (copyUpiLy == null) {
        break missingId;
      }

      id = R.id.downloadQrBtn;
      TextView downloadQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadQrBtn == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etTransactionID;
      EditText etTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionID == null) {
        break missingId;
      }

      id = R.id.qrImg;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.sendReqBtn;
      TextView sendReqBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendReqBtn == null) {
        break missingId;
      }

      id = R.id.uploadSSBtn;
      TextView uploadSSBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadSSBtn == null) {
        break missingId;
      }

      return new ActivityQrpaymentBinding((LinearLayout) rootView, addPointNoticeTv, backBtn,
          copyUpiLy, downloadQrBtn, etAmount, etTransactionID, qrImg, sendReqBtn, uploadSSBtn);
    }
    // id still holds the ID of the lookup that broke out. For example, if back_btn is absent while
    // addPointNoticeTv was found, the message ends with a name of the form package:id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
