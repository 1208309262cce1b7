/*
 * Wraps the activity_payment layout so callers get typed references to its twelve child views and
 * its root, with no repeated lookups. Both inflate overloads end in bind, which resolves every
 * view once and passes them to the private constructor, where they are stored in final fields that
 * never change. Each payment option is a LinearLayout row paired with a TextView. A layout lacking
 * any of these IDs fails inside bind with a NullPointerException that names the ID, instead of
 * failing later when the field is first used.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the payment method screen: each method is a row that can be hidden, holding the text that
 * starts it.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever view it receives to LinearLayout before it
   * is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gPayLy;

  @NonNull
  public final TextView gPayTV;

  @NonNull
  public final LinearLayout paytmLy;

  @NonNull
  public final TextView paytmTV;

  @NonNull
  public final LinearLayout phonePeLy;

  @NonNull
  public final TextView phonePeTV;

  @NonNull
  public final LinearLayout qrPayLy;

  @NonNull
  public final TextView qrPayTV;

  @NonNull
  public final LinearLayout scanMeLy;

  @NonNull
  public final TextView scanMeTv;

  /**
   * Fields are in alphabetical order, which puts waPayTv ahead of whatsappPeLy; bind checks them
   * in the same order, so when both are missing the error names waPayTv.
   */
  @NonNull
  public final TextView waPayTv;

  @NonNull
  public final LinearLayout whatsappPeLy;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gPayLy,
      @NonNull TextView gPayTV, @NonNull LinearLayout paytmLy, @NonNull TextView paytmTV,
      @NonNull LinearLayout phonePeLy, @NonNull TextView phonePeTV, @NonNull LinearLayout qrPayLy,
      @NonNull TextView qrPayTV, @NonNull LinearLayout scanMeLy, @NonNull TextView scanMeTv,
      @NonNull TextView waPayTv, @NonNull LinearLayout whatsappPeLy) {
    this.rootView = rootView;
    this.gPayLy = gPayLy;
    this.gPayTV = gPayTV;
    this.paytmLy = paytmLy;
    this.paytmTV = paytmTV;
    this.phonePeLy = phonePeLy;
    this.phonePeTV = phonePeTV;
    this.qrPayLy = qrPayLy;
    this.qrPayTV = qrPayTV;
    this.scanMeLy = scanMeLy;
    this.scanMeTv = scanMeTv;
    this.waPayTv = waPayTv;
    this.whatsappPeLy = whatsappPeLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached to nothing until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root itself, which is
    // what bind needs. Passing the parent still lets the root's layout params be built for it. A
    // true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gPayLy;
      // findChildViewById searches only the views below rootView, so an ID that sits on the root
      // itself is not found. A view with the right ID but a different class throws
      // ClassCastException at this typed assignment rather than taking the break.
      LinearLayout gPayLy = ViewBindings.findChildViewById(rootView, id);
      if (gPayLy == null) {
        break missingId;
      }

      id = R.id.gPayTV;
      TextView gPayTV = ViewBindings.findChildViewById(rootView, id);
      if (gPayTV == null) {
        break missingId;
      }

      id = R.id.paytmLy;
      LinearLayout paytmLy = ViewBindings.findChildViewById(rootView, id);
      if (paytmLy == null) {
        break missingId;
      }

      id = R.id.paytmTV;
      TextView paytmTV = ViewBindings.findChildViewById(rootView, id);
      if (paytmTV == null) {
        break missingId;
      }

      id = R.id.phonePeLy;
      LinearLayout phonePeLy = ViewBindings.findChildViewById(rootView, id);
      if (phonePeLy == null) {
        break missingId;
      }

      id = R.id.phonePeTV;
      TextView phonePeTV = ViewBindings.findChildViewById(rootView, id);
      if (phonePeTV == null) {
        break missingId;
      }

      id = R.id.qrPayLy;
      LinearLayout qrPayLy = ViewBindings.findChildViewById(rootView, id);
      if (qrPayLy == null) {
        break missingId;
      }

      id = R.id.qrPayTV;
      TextView qrPayTV = ViewBindings.findChildViewById(rootView, id);
      if (qrPayTV == null) {
        break missingId;
      }

      id = R.id.scanMeLy;
      LinearLayout scanMeLy = ViewBindings.findChildViewById(rootView, id);
      if (scanMeLy == null) {
        break missingId;
      }

      id = R.id.scanMeTv;
      TextView scanMeTv = ViewBindings.findChildViewById(rootView, id);
      if (scanMeTv == null) {
        break missingId;
      }

      id = R.id.waPayTv;
      TextView waPayTv = ViewBindings.findChildViewById(rootView, id);
      if (waPayTv == null) {
        break missingId;
      }

      id = R.id.whatsappPeLy;
      LinearLayout whatsappPeLy = ViewBindings.findChildViewById(rootView, id);
      if (whatsappPeLy == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast makes a LinearLayout top-level view
      // a requirement of the layout.
      return new ActivityPaymentBinding((LinearLayout) rootView, gPayLy, gPayTV, paytmLy, paytmTV,
          phonePeLy, phonePeTV, qrPayLy, qrPayTV, scanMeLy, scanMeTv, waPayTv, whatsappPeLy);
    }
    // Control arrives here only through a break, with id still holding the lookup that failed, and
    // getResourceName turns it into its package:type/entry name. For example, if only paytmTV is
    // missing, the gPayLy, gPayTV and paytmLy lookups pass, and the message ends with the paytmTV
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
