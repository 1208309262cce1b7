/*
 * Binds the notice board view tree into final fields for the root, an ImageView and two TextViews.
 * inflate builds the tree from the layout resource and hands it to bind, which looks each ID up
 * below the root. bind builds the binding only when all three are present; otherwise it throws
 * with the first missing ID's name.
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
 * Binds the notice board layout: the back button, the contact number and the notice text.
 */
public final class ActivityNoticeBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView contactWaTv;

  @NonNull
  public final TextView withdrawInfoNoticeTv;

  /**
   * Private so every instance comes from bind with all three views already null-checked.
   */
  private ActivityNoticeBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView contactWaTv, @NonNull TextView withdrawInfoNoticeTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contactWaTv = contactWaTv;
    this.withdrawInfoNoticeTv = withdrawInfoNoticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true the root is added afterwards, which requires a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_notice_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The success path returns inside the block, so only a break leads to the lines after it.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contact_wa_tv;
      TextView contactWaTv = ViewBindings.findChildViewById(rootView, id);
      if (contactWaTv == null) {
        break missingId;
      }

      id = R.id.withdraw_info_notice_tv;
      TextView withdrawInfoNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInfoNoticeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityNoticeBoardBinding((LinearLayout) rootView, backBtn, contactWaTv,
          withdrawInfoNoticeTv);
    }
    // id holds the failed lookup; a layout lacking contact_wa_tv gives "Missing required view with
    // ID: star777.app:id/contact_wa_tv", and withdraw_info_notice_tv is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
