/*
 * Wraps the jackpot view tree, keeping the root and five required child views, among them a
 * RecyclerView, in final fields. inflate builds the tree from the layout resource and hands it to
 * bind, which looks each child up below the root. bind then either constructs the binding with all
 * of them or throws naming the first absent one.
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
 * Binds the jackpot screen: the app bar, the game rate row and the market list.
 */
public final class ActivityJackpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView listDelhiMarket;

  @NonNull
  public final TextView tvGameRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavTitle;

  private ActivityJackpotBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView listDelhiMarket, @NonNull TextView tvGameRate, @NonNull TextView tvName,
      @NonNull TextView tvNavTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.listDelhiMarket = listDelhiMarket;
    this.tvGameRate = tvGameRate;
    this.tvName = tvName;
    this.tvNavTitle = tvNavTitle;
  }

  /**
   * Narrows the interface's View return type to the concrete root class, so callers get a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build the root's layout params from, so
    // the layout root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJackpotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing ID.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.listDelhiMarket;
      // findChildViewById is generic, so this assignment carries a cast: a view with this ID but
      // another class throws ClassCastException rather than reaching the null check.
      RecyclerView listDelhiMarket = ViewBindings.findChildViewById(rootView, id);
      if (listDelhiMarket == null) {
        break missingId;
      }

      id = R.id.tvGameRate;
      TextView tvGameRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNavTitle;
      TextView tvNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTitle == null) {
        break missingId;
      }

      // Only reached once all five lookups succeeded; if the root is not a LinearLayout, the cast
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityJackpotBinding((LinearLayout) rootView, backBtn, listDelhiMarket,
          tvGameRate, tvName, tvNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
