/*
 * Gives typed access to a view inflated from activity_game_list: a back button, the game name and
 * wallet texts, and seven LinearLayouts named after bet types. Both inflate overloads end in bind,
 * which looks up all nine children by ID before building the binding. If any child is missing bind
 * throws with that ID's resource name, so a returned binding has every field non-null. Callers
 * fill tvGameName and walletTv and attach a click handler to each of the seven layouts through
 * this object.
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
 * Binds the game list screen: the app bar views and one button layout per game type.
 */
public final class ActivityGameListBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The seven layout fields are declared in alphabetical order of name rather than the order they
   * appear on screen, and the constructor and bind use the same order.
   */
  @NonNull
  public final LinearLayout doublePanaLy;

  @NonNull
  public final LinearLayout fullSangamLy;

  @NonNull
  public final LinearLayout halfSangamLy;

  @NonNull
  public final LinearLayout jodiDigitLy;

  @NonNull
  public final LinearLayout singleDigitLy;

  @NonNull
  public final LinearLayout singlePanaLy;

  @NonNull
  public final LinearLayout triplePanaLy;

  /**
   * Bound as a TextView; bind assigns its lookup to this type, so the view with ID tvGameName must
   * be a TextView or a subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final TextView tvGameName;

  /**
   * Uses the shared ID wallet_tv, the same ID the funds binding uses for its wallet text.
   */
  @NonNull
  public final TextView walletTv;

  private ActivityGameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout doublePanaLy, @NonNull LinearLayout fullSangamLy,
      @NonNull LinearLayout halfSangamLy, @NonNull LinearLayout jodiDigitLy,
      @NonNull LinearLayout singleDigitLy, @NonNull LinearLayout singlePanaLy,
      @NonNull LinearLayout triplePanaLy, @NonNull TextView tvGameName,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.doublePanaLy = doublePanaLy;
    this.fullSangamLy = fullSangamLy;
    this.halfSangamLy = halfSangamLy;
    this.jodiDigitLy = jodiDigitLy;
    this.singleDigitLy = singleDigitLy;
    this.singlePanaLy = singlePanaLy;
    this.triplePanaLy = triplePanaLy;
    this.tvGameName = tvGameName;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root; attaching is never
    // done by the inflater here.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing ID.
    missingId: {
      // back_btn is checked first, so a layout missing both it and wallet_tv reports back_btn.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.doublePanaLy;
      LinearLayout doublePanaLy = ViewBindings.findChildViewById(rootView, id);
      if (doublePanaLy == null) {
        break missingId;
      }

      id = R.id.fullSangamLy;
      LinearLayout fullSangamLy = ViewBindings.findChildViewById(rootView, id);
      if (fullSangamLy == null) {
        break missingId;
      }

      id = R.id.halfSangamLy;
      LinearLayout halfSangamLy = ViewBindings.findChildViewById(rootView, id);
      if (halfSangamLy == null) {
        break missingId;
      }

      id = R.id.jodiDigitLy;
      LinearLayout jodiDigitLy = ViewBindings.findChildViewById(rootView, id);
      if (jodiDigitLy == null) {
        break missingId;
      }

      id = R.id.singleDigitLy;
      LinearLayout singleDigitLy = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitLy == null) {
        break missingId;
      }

      id = R.id.singlePanaLy;
      LinearLayout singlePanaLy = ViewBindings.findChildViewById(rootView, id);
      if (singlePanaLy == null) {
        break missingId;
      }

      id = R.id.triplePanaLy;
      LinearLayout triplePanaLy = ViewBindings.findChildViewById(rootView, id);
      if (triplePanaLy == null) {
        break missingId;
      }

      // tvGameName keeps its camelCase ID as the field name, while wallet_tv below becomes
      // walletTv.
      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // This last lookup only runs after the other eight have all succeeded.
      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all nine
      // lookups.
      return new ActivityGameListBinding((LinearLayout) rootView, backBtn, doublePanaLy,
          fullSangamLy, halfSangamLy, jodiDigitLy, singleDigitLy, singlePanaLy, triplePanaLy,
          tvGameName, walletTv);
    }
    // If only triplePanaLy is absent, id is R.id.triplePanaLy and the message ends with
    // star777.app:id/triplePanaLy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
