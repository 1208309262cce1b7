/*
 * Holds typed references to the views of the activity_add_fund layout, so callers avoid repeated
 * lookups. inflate creates the layout and passes its root to bind. bind looks up each required
 * view by ID in a fixed order and builds the binding only when every view is found. The first
 * missing ID stops the search and is reported by its resource name in a NullPointerException. So a
 * layout without any of these views fails as soon as it is bound, not later when a field is used.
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
 * Binds the deposit screen: five one-digit amount fields, four preset amounts, the pay button and
 * the notice, phone and wallet texts.
 */
public final class ActivityAddFundBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot for use with setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add1000;

  @NonNull
  public final TextView add10000;

  @NonNull
  public final TextView add500;

  @NonNull
  public final TextView add5000;

  /**
   * Named from the back_btn ID; underscores in view IDs become camel case in these field names.
   */
  @NonNull
  public final ImageView backBtn;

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

  /**
   * The capital first letter follows the view ID TvPayNowBtn as written.
   */
  @NonNull
  public final TextView TvPayNowBtn;

  /**
   * Named from the wallet_tv ID.
   */
  @NonNull
  public final TextView walletTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityAddFundBinding(@NonNull LinearLayout rootView, @NonNull TextView add1000,
      @NonNull TextView add10000, @NonNull TextView add500, @NonNull TextView add5000,
      @NonNull ImageView backBtn, @NonNull TextView contactUsTv, @NonNull EditText etPointFive,
      @NonNull EditText etPointFour, @NonNull EditText etPointOne, @NonNull EditText etPointThree,
      @NonNull EditText etPointTwo, @NonNull TextView noticeTv, @NonNull TextView phoneNumberTv,
      @NonNull TextView TvPayNowBtn, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.add1000 = add1000;
    this.add10000 = add10000;
    this.add500 = add500;
    this.add5000 = add5000;
    this.backBtn = backBtn;
    this.contactUsTv = contactUsTv;
    this.etPointFive = etPointFive;
    this.etPointFour = etPointFour;
    this.etPointOne = etPointOne;
    this.etPointThree = etPointThree;
    this.etPointTwo = etPointTwo;
    this.noticeTv = noticeTv;
    this.phoneNumberTv = phoneNumberTv;
    this.TvPayNowBtn = TvPayNowBtn;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply, which suits setContentView.
   */
  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That way it returns the layout's own root rather than
    // the parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_fund, parent, false);
    // When attaching, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched by ID among rootView's descendants.
   */
  @NonNull
  public static ActivityAddFundBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break out while id still holds the ID that failed.
    missingId: {
      id = R.id.add1000;
      TextView add1000 = ViewBindings.findChildViewById(rootView, id);
      if (add1000 == null) {
        break missingId;
      }

      id = R.id.add10000;
      TextView add10000 = ViewBindings.findChildViewById(rootView, id);
      if (add10000 == null) {
        break missingId;
      }

      id = R.id.add500;
      TextView add500 = ViewBindings.findChildViewById(rootView, id);
      if (add500 == null) {
        break missingId;
      }

      id = R.id.add5000;
      TextView add5000 = ViewBindings.findChildViewById(rootView, id);
      if (add5000 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contactUsTv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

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

      id = R.id.TvPayNowBtn;
      TextView TvPayNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (TvPayNowBtn == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityAddFundBinding((LinearLayout) rootView, add1000, add10000, add500, add5000,
          backBtn, contactUsTv, etPointFive, etPointFour, etPointOne, etPointThree, etPointTwo,
          noticeTv, phoneNumberTv, TvPayNowBtn, walletTv);
    }
    // getResourceName turns the number into a name of the form package:id/entry, so the message
    // names the view, for example ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
