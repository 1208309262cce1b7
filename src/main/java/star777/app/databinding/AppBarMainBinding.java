/*
 * Binds the app_bar_main layout. inflate builds the tree, and bind resolves eleven named children
 * under the LinearLayout root; it returns a binding holding all of them or throws on the first
 * absent one. The fields are public and final, so callers attach listeners and set text directly
 * on them. Every reference points into the single tree that was passed to bind.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the app bar included in the home screen: the top bar with menu, name, wallet and
 * notification views, and the bottom bar with its buttons.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final RelativeLayout bottomNav;

  @NonNull
  public final LinearLayout fundBottomLy;

  @NonNull
  public final ImageView homeBottomLy;

  @NonNull
  public final LinearLayout logoutBottomLy;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final LinearLayout myBidsBottomLy;

  @NonNull
  public final ImageView notiIv;

  @NonNull
  public final LinearLayout statementBottomLy;

  @NonNull
  public final RelativeLayout wallerLy;

  @NonNull
  public final TextView walletTv;

  /**
   * Private and called only from bind, after all eleven views have been found.
   */
  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull TextView appNameTv,
      @NonNull RelativeLayout bottomNav, @NonNull LinearLayout fundBottomLy,
      @NonNull ImageView homeBottomLy, @NonNull LinearLayout logoutBottomLy,
      @NonNull ImageView menuIv, @NonNull LinearLayout myBidsBottomLy, @NonNull ImageView notiIv,
      @NonNull LinearLayout statementBottomLy, @NonNull RelativeLayout wallerLy,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.bottomNav = bottomNav;
    this.fundBottomLy = fundBottomLy;
    this.homeBottomLy = homeBottomLy;
    this.logoutBottomLy = logoutBottomLy;
    this.menuIv = menuIv;
    this.myBidsBottomLy = myBidsBottomLy;
    this.notiIv = notiIv;
    this.statementBottomLy = statementBottomLy;
    this.wallerLy = wallerLy;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not the parent,
    // before bind casts it.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing ID.
    missingId: {
      id = R.id.appNameTv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      RelativeLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fundBottomLy;
      LinearLayout fundBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (fundBottomLy == null) {
        break missingId;
      }

      id = R.id.homeBottomLy;
      // homeBottomLy is declared as an ImageView while the other bottom bar entries are
      // LinearLayouts. The assignment casts, so a view of a different class under this ID throws
      // ClassCastException.
      ImageView homeBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomLy == null) {
        break missingId;
      }

      id = R.id.logoutBottomLy;
      LinearLayout logoutBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (logoutBottomLy == null) {
        break missingId;
      }

      id = R.id.menuIv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.myBidsBottomLy;
      LinearLayout myBidsBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (myBidsBottomLy == null) {
        break missingId;
      }

      id = R.id.notiIv;
      ImageView notiIv = ViewBindings.findChildViewById(rootView, id);
      if (notiIv == null) {
        break missingId;
      }

      id = R.id.statementBottomLy;
      LinearLayout statementBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (statementBottomLy == null) {
        break missingId;
      }

      id = R.id.wallerLy;
      // wallerLy is the RelativeLayout under the ID of that name. It is separate from walletTv,
      // which is looked up below under wallet_tv.
      RelativeLayout wallerLy = ViewBindings.findChildViewById(rootView, id);
      if (wallerLy == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The cast of rootView assumes a LinearLayout root, and it runs only after every lookup has
      // succeeded.
      return new AppBarMainBinding((LinearLayout) rootView, appNameTv, bottomNav, fundBottomLy,
          homeBottomLy, logoutBottomLy, menuIv, myBidsBottomLy, notiIv, statementBottomLy, wallerLy,
          walletTv);
    }
    // id still holds the ID whose lookup failed. For example, with notiIv absent, the first seven
    // lookups pass and the message names notiIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
