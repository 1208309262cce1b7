/*
 * Binds the fragment_enquiry layout by resolving four child views, two rows and their number
 * texts, under a LinearLayout root. A binding is returned only when all four are found; otherwise
 * the first absent ID is reported by name.
 */
package star777.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

/**
 * Binds the enquiry layout: the chat and call rows with their numbers.
 */
public final class FragmentEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callCaLy;

  @NonNull
  public final LinearLayout chatCaLy;

  @NonNull
  public final TextView tvCallNo;

  @NonNull
  public final TextView tvChatNo;

  /**
   * Only bind calls this, so all four views passed in are non-null.
   */
  private FragmentEnquiryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout callCaLy,
      @NonNull LinearLayout chatCaLy, @NonNull TextView tvCallNo, @NonNull TextView tvChatNo) {
    this.rootView = rootView;
    this.callCaLy = callCaLy;
    this.chatCaLy = chatCaLy;
    this.tvCallNo = tvCallNo;
    this.tvChatNo = tvChatNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below means bind always receives the layout's own root
    // view.
    View root = inflater.inflate(R.layout.fragment_enquiry, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The IDs here use underscores (call_ca_ly) while the fields use camel case (callCaLy); the
      // lookup goes by the ID.
      id = R.id.call_ca_ly;
      LinearLayout callCaLy = ViewBindings.findChildViewById(rootView, id);
      if (callCaLy == null) {
        break missingId;
      }

      id = R.id.chat_ca_ly;
      LinearLayout chatCaLy = ViewBindings.findChildViewById(rootView, id);
      if (chatCaLy == null) {
        break missingId;
      }

      id = R.id.tv_call_no;
      TextView tvCallNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNo == null) {
        break missingId;
      }

      id = R.id.tv_chat_no;
      TextView tvChatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentEnquiryBinding((LinearLayout) rootView, callCaLy, chatCaLy, tvCallNo,
          tvChatNo);
    }
    // id names the lookup that broke out. With tv_call_no absent, both rows pass and the message
    // names tv_call_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
