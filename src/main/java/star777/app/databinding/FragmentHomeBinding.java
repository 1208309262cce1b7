/*
 * Binds the fragment_home layout, whose root is a SwipeRefreshLayout rather than a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind checks fourteen child views in field
 * order, takes the root itself as homePageSwipe, and returns a binding only when every check
 * passes. The first absent view ends the search, and its resource name goes into a
 * NullPointerException. Because homePageSwipe and rootView are one object, listeners set through
 * either field act on the same view.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import star777.app.R;

/**
 * Binds the home fragment. homePageSwipe is the root view itself; the other views are looked up
 * and all of them must be present.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout addPointLy;

  @NonNull
  public final LinearLayout addWithdrawLy;

  @NonNull
  public final LinearLayout bettingStatusLy;

  @NonNull
  public final ImageCarousel carousel;

  /**
   * Same object as rootView and getRoot(), exposed under its own name.
   */
  @NonNull
  public final SwipeRefreshLayout homePageSwipe;

  @NonNull
  public final LinearLayout imgview;

  @NonNull
  public final LinearLayout jackpotLy;

  @NonNull
  public final RecyclerView marketListRv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout pointLy;

  @NonNull
  public final LinearLayout starLineLy;

  @NonNull
  public final TextView teleContactMoTv;

  @NonNull
  public final LinearLayout teleLy;

  @NonNull
  public final TextView waContactMoTv;

  @NonNull
  public final LinearLayout waLy;

  /**
   * Called only from bind, which passes the same SwipeRefreshLayout as both rootView and
   * homePageSwipe.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout addPointLy, @NonNull LinearLayout addWithdrawLy,
      @NonNull LinearLayout bettingStatusLy, @NonNull ImageCarousel carousel,
      @NonNull SwipeRefreshLayout homePageSwipe, @NonNull LinearLayout imgview,
      @NonNull LinearLayout jackpotLy, @NonNull RecyclerView marketListRv,
      @NonNull TextView noticeTv, @NonNull LinearLayout pointLy, @NonNull LinearLayout starLineLy,
      @NonNull TextView teleContactMoTv, @NonNull LinearLayout teleLy,
      @NonNull TextView waContactMoTv, @NonNull LinearLayout waLy) {
    this.rootView = rootView;
    this.addPointLy = addPointLy;
    this.addWithdrawLy = addWithdrawLy;
    this.bettingStatusLy = bettingStatusLy;
    this.carousel = carousel;
    this.homePageSwipe = homePageSwipe;
    this.imgview = imgview;
    this.jackpotLy = jackpotLy;
    this.marketListRv = marketListRv;
    this.noticeTv = noticeTv;
    this.pointLy = pointLy;
    this.starLineLy = starLineLy;
    this.teleContactMoTv = teleContactMoTv;
    this.teleLy = teleLy;
    this.waContactMoTv = waContactMoTv;
    this.waLy = waLy;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the SwipeRefreshLayout root that bind casts, even
    // when a parent is given for layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // homePageSwipe is the root, so it is taken by cast and has no check that can fail.
    missingId: {
      id = R.id.addPointLy;
      LinearLayout addPointLy = ViewBindings.findChildViewById(rootView, id);
      if (addPointLy == null) {
        break missingId;
      }

      id = R.id.addWithdrawLy;
      LinearLayout addWithdrawLy = ViewBindings.findChildViewById(rootView, id);
      if (addWithdrawLy == null) {
        break missingId;
      }

      id = R.id.bettingStatusLy;
      LinearLayout bettingStatusLy = ViewBindings.findChildViewById(rootView, id);
      if (bettingStatusLy == null) {
        break missingId;
      }

      id = R.id.carousel;
      // carousel must be an ImageCarousel from the whynotimagecarousel library. The assignment
      // casts, so a view of another class here throws ClassCastException.
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root is taken by cast instead. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here once the first four lookups pass.
      SwipeRefreshLayout homePageSwipe = (SwipeRefreshLayout) rootView;

      id = R.id.imgview;
      LinearLayout imgview = ViewBindings.findChildViewById(rootView, id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.jackpotLy;
      LinearLayout jackpotLy = ViewBindings.findChildViewById(rootView, id);
      if (jackpotLy == null) {
        break missingId;
      }

      id = R.id.marketListRv;
      // The market RecyclerView is returned as found, with no adapter or layout manager set on it
      // here.
      RecyclerView marketListRv = ViewBindings.findChildViewById(rootView, id);
      if (marketListRv == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.pointLy;
      LinearLayout pointLy = ViewBindings.findChildViewById(rootView, id);
      if (pointLy == null) {
        break missingId;
      }

      id = R.id.starLineLy;
      LinearLayout starLineLy = ViewBindings.findChildViewById(rootView, id);
      if (starLineLy == null) {
        break missingId;
      }

      id = R.id.teleContactMoTv;
      TextView teleContactMoTv = ViewBindings.findChildViewById(rootView, id);
      if (teleContactMoTv == null) {
        break missingId;
      }

      id = R.id.teleLy;
      LinearLayout teleLy = ViewBindings.findChildViewById(rootView, id);
      if (teleLy == null) {
        break missingId;
      }

      id = R.id.waContactMoTv;
      TextView waContactMoTv = ViewBindings.findChildViewById(rootView, id);
      if (waContactMoTv == null) {
        break missingId;
      }

      id = R.id.waLy;
      LinearLayout waLy = ViewBindings.findChildViewById(rootView, id);
      if (waLy == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same reference already passed the
      // cast to homePageSwipe above.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, addPointLy, addWithdrawLy,
          bettingStatusLy, carousel, homePageSwipe, imgview, jackpotLy, marketListRv, noticeTv,
          pointLy, starLineLy, teleContactMoTv, teleLy, waContactMoTv, waLy);
    }
    // id keeps the last ID tried. For example, if marketListRv is absent, the six lookups before
    // it pass and the message names marketListRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
