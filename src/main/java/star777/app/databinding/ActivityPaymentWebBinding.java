/*
 * Wraps the activity_payment_web layout, giving callers typed access to its back ImageView and its
 * WebView. Either inflate overload leads to bind, which looks up the two views in order and hands
 * them to the private constructor. If a view is absent, bind throws a NullPointerException naming
 * the first missing ID.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the payment gateway page: a back button and the WebView that shows the page.
 */
public final class ActivityPaymentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final WebView webUpi;

  private ActivityPaymentWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull WebView webUpi) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.webUpi = webUpi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the layout root, not the parent, comes back. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_payment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout ID is back_btn while the field is backBtn. The same R.id.back_btn value is also
      // bound by the play and profile layouts, so each layout must carry it on its own back view.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.webUpi;
      WebView webUpi = ViewBindings.findChildViewById(rootView, id);
      if (webUpi == null) {
        break missingId;
      }

      return new ActivityPaymentWebBinding((LinearLayout) rootView, backBtn, webUpi);
    }
    // Only a break reaches this point, so id names backBtn if it is absent and webUpi otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
