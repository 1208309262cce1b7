/*
 * Wraps the activity_play_game layout, exposing its twenty-four child views and its root as typed
 * final fields. The inflate overloads hand the inflated root to bind, which finds every view or
 * throws at the first absent one. On success it builds the binding through the private
 * constructor, so every field of a returned binding is non-null. Unlike
 * ActivityPlayDelhiGameBinding, this layout has two lists, listDigits and listPana, and a single
 * point field and open selector.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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
 * Binds the betting screen: the session picker, the pana and digit lists with their footer, and
 * the sangam panel. Every view is required.
 */
public final class ActivityPlayGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.back_btn, the same ID the other play, payment web and profile layouts use for
   * their back view.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout digitLy;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final AutoCompleteTextView etSelClose;

  @NonNull
  public final AutoCompleteTextView etSelOpen;

  @NonNull
  public final RecyclerView listDigits;

  /**
   * Second RecyclerView, bound from R.id.listPana. It is checked right after listDigits, so when
   * both are missing the error names listDigits.
   */
  @NonNull
  public final RecyclerView listPana;

  @NonNull
  public final LinearLayout llBtnStack;

  @NonNull
  public final LinearLayout lyCloseSession;

  @NonNull
  public final LinearLayout lyOpenSession;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCloseSession;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvOpenBet;

  @NonNull
  public final TextView tvOpenSession;

  @NonNull
  public final TextView tvPickDate;

  @NonNull
  public final TextView tvSelClose;

  @NonNull
  public final TextView tvSelOpen;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final LinearLayout viewFooter;

  @NonNull
  public final LinearLayout viewSangam;

  /**
   * Bound from R.id.wallet_tv; the field drops the underscore, so a search for the layout ID will
   * not find this name.
   */
  @NonNull
  public final TextView walletTv;

  /**
   * Private, so only bind creates instances. Many parameters share the TextView or LinearLayout
   * type, so the argument order in bind must match this list exactly or views would be bound to
   * the wrong fields without a compile error.
   */
  private ActivityPlayGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout digitLy, @NonNull EditText etPoint,
      @NonNull AutoCompleteTextView etSelClose, @NonNull AutoCompleteTextView etSelOpen,
      @NonNull RecyclerView listDigits, @NonNull RecyclerView listPana,
      @NonNull LinearLayout llBtnStack, @NonNull LinearLayout lyCloseSession,
      @NonNull LinearLayout lyOpenSession, @NonNull TextView tvAmount,
      @NonNull TextView tvCloseSession, @NonNull TextView tvContinue, @NonNull TextView tvGameName,
      @NonNull TextView tvGameType, @NonNull TextView tvOpenBet, @NonNull TextView tvOpenSession,
      @NonNull TextView tvPickDate, @NonNull TextView tvSelClose, @NonNull TextView tvSelOpen,
      @NonNull TextView tvSession, @NonNull LinearLayout viewFooter,
      @NonNull LinearLayout viewSangam, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.digitLy = digitLy;
    this.etPoint = etPoint;
    this.etSelClose = etSelClose;
    this.etSelOpen = etSelOpen;
    this.listDigits = listDigits;
    this.listPana = listPana;
    this.llBtnStack = llBtnStack;
    this.lyCloseSession = lyCloseSession;
    this.lyOpenSession = lyOpenSession;
    this.tvAmount = tvAmount;
    this.tvCloseSession = tvCloseSession;
    this.tvContinue = tvContinue;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvOpenBet = tvOpenBet;
    this.tvOpenSession = tvOpenSession;
    this.tvPickDate = tvPickDate;
    this.tvSelClose = tvSelClose;
    this.tvSelOpen = tvSelOpen;
    this.tvSession = tvSession;
    this.viewFooter = viewFooter;
    this.viewSangam = viewSangam;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflated root, not the parent, reaches bind. The parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    if (attachToParent) {
      // addView is called on the parent directly, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing ID.
    missingId: {
      id = R.id.back_btn;
      // The search covers only rootView's descendants. A match whose class differs from the
      // declared type throws ClassCastException at this assignment rather than reaching the break.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.digitLy;
      LinearLayout digitLy = ViewBindings.findChildViewById(rootView, id);
      if (digitLy == null) {
        break missingId;
      }

      id = R.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.etSelClose;
      AutoCompleteTextView etSelClose = ViewBindings.findChildViewById(rootView, id);
      if (etSelClose == null) {
        break missingId;
      }

      id = R.id.etSelOpen;
      AutoCompleteTextView etSelOpen = ViewBindings.findChildViewById(rootView, id);
      if (etSelOpen == null) {
        break missingId;
      }

      id = R.id.listDigits;
      RecyclerView listDigits = ViewBindings.findChildViewById(rootView, id);
      if (listDigits == null) {
        break missingId;
      }

      id = R.id.listPana;
      // Both lists must be present for bind to succeed, even if only one is shown at a time.
      RecyclerView listPana = ViewBindings.findChildViewById(rootView, id);
      if (listPana == null) {
        break missingId;
      }

      id = R.id.llBtnStack;
      LinearLayout llBtnStack = ViewBindings.findChildViewById(rootView, id);
      if (llBtnStack == null) {
        break missingId;
      }

      id = R.id.lyCloseSession;
      LinearLayout lyCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (lyCloseSession == null) {
        break missingId;
      }

      id = R.id.lyOpenSession;
      LinearLayout lyOpenSession = ViewBindings.findChildViewById(rootView, id);
      if (lyOpenSession == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCloseSession;
      TextView tvCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSession == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvOpenBet;
      TextView tvOpenBet = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBet == null) {
        break missingId;
      }

      id = R.id.tvOpenSession;
      TextView tvOpenSession = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSession == null) {
        break missingId;
      }

      id = R.id.tvPickDate;
      TextView tvPickDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDate == null) {
        break missingId;
      }

      id = R.id.tvSelClose;
      TextView tvSelClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSelClose == null) {
        break missingId;
      }

      id = R.id.tvSelOpen;
      TextView tvSelOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSelOpen == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      LinearLayout viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.viewSangam;
      LinearLayout viewSangam = ViewBindings.findChildViewById(rootView, id);
      if (viewSangam == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups pass. The cast ties the binding to a
      // LinearLayout top-level view.
      return new ActivityPlayGameBinding((LinearLayout) rootView, backBtn, digitLy, etPoint,
          etSelClose, etSelOpen, listDigits, listPana, llBtnStack, lyCloseSession, lyOpenSession,
          tvAmount, tvCloseSession, tvContinue, tvGameName, tvGameType, tvOpenBet, tvOpenSession,
          tvPickDate, tvSelClose, tvSelOpen, tvSession, viewFooter, viewSangam, walletTv);
    }
    // Only a break reaches this point, so id is the first absent ID in field order. For example,
    // if etPoint and listPana are both missing, the lookups stop at etPoint and the message names
    // etPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
