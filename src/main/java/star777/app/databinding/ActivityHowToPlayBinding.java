/*
 * Holds direct references to the root and four required child views of the how-to-play layout, so
 * callers read fields instead of searching the tree each time. Both inflate overloads inflate the
 * layout resource and pass the result to bind, and bind can also wrap a view tree built elsewhere.
 * bind finds every child once and calls the private constructor only when all are present, so a
 * binding that exists never has a null field.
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
 * Binds the how-to-play layout: the back button, the two description texts and the video link.
 */
public final class ActivityHowToPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView tvHowToPlayEng;

  @NonNull
  public final TextView tvHowToPlayHin;

  @NonNull
  public final TextView ytLink;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityHowToPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView tvHowToPlayEng, @NonNull TextView tvHowToPlayHin,
      @NonNull TextView ytLink) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvHowToPlayEng = tvHowToPlayEng;
    this.tvHowToPlayHin = tvHowToPlayHin;
    this.ytLink = ytLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call even when the caller asked to attach, so the parent
    // only supplies layout params and the add happens below; asking to attach with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The block's only normal exit is a break, because success returns from inside it, so the
    // lines after it run only with id naming the failed lookup.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tvHowToPlayEng;
      TextView tvHowToPlayEng = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayEng == null) {
        break missingId;
      }

      id = R.id.tvHowToPlayHin;
      TextView tvHowToPlayHin = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayHin == null) {
        break missingId;
      }

      id = R.id.yt_link;
      TextView ytLink = ViewBindings.findChildViewById(rootView, id);
      if (ytLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityHowToPlayBinding((LinearLayout) rootView, backBtn, tvHowToPlayEng,
          tvHowToPlayHin, ytLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
