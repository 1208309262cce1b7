/*
 * Holds typed references to the result screen's root ConstraintLayout and nine child views, among
 * them a RecyclerView and a nested ConstraintLayout and RelativeLayout. Both inflate overloads end
 * in bind. bind looks the nine views up by ID in order and throws a NullPointerException naming
 * the first one missing, so a binding exists only with all of them present.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateLy;

  @NonNull
  public final ConstraintLayout mainTitle;

  @NonNull
  public final RelativeLayout mainTool;

  @NonNull
  public final TextView priceLy;

  /**
   * Only the view is bound here; nothing in this file sets an adapter or layout manager on it, so
   * it shows no items until a caller does.
   */
  @NonNull
  public final RecyclerView statementRv;

  @NonNull
  public final TextView titleLy;

  @NonNull
  public final ImageView walletIv;

  @NonNull
  public final TextView walletTv;

  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView dateLy, @NonNull ConstraintLayout mainTitle,
      @NonNull RelativeLayout mainTool, @NonNull TextView priceLy,
      @NonNull RecyclerView statementRv, @NonNull TextView titleLy, @NonNull ImageView walletIv,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateLy = dateLy;
    this.mainTitle = mainTitle;
    this.mainTool = mainTool;
    this.priceLy = priceLy;
    this.statementRv = statementRv;
    this.titleLy = titleLy;
    this.walletIv = walletIv;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation; attaching is done by addView
   * afterwards and needs parent non-null.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id left at the ID just tried. For example, if back_btn and
    // dateLy are found but mainTitle is not, the message names id/mainTitle.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateLy;
      TextView dateLy = ViewBindings.findChildViewById(rootView, id);
      if (dateLy == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      ConstraintLayout mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_tool;
      RelativeLayout mainTool = ViewBindings.findChildViewById(rootView, id);
      if (mainTool == null) {
        break missingId;
      }

      id = R.id.priceLy;
      TextView priceLy = ViewBindings.findChildViewById(rootView, id);
      if (priceLy == null) {
        break missingId;
      }

      id = R.id.statementRv;
      RecyclerView statementRv = ViewBindings.findChildViewById(rootView, id);
      if (statementRv == null) {
        break missingId;
      }

      id = R.id.titleLy;
      TextView titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.walletIv;
      ImageView walletIv = ViewBindings.findChildViewById(rootView, id);
      if (walletIv == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here even
      // after every lookup succeeded.
      return new ActivityResultBinding((ConstraintLayout) rootView, backBtn, dateLy, mainTitle,
          mainTool, priceLy, statementRv, titleLy, walletIv, walletTv);
    }
    // Resolves the last attempted ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
