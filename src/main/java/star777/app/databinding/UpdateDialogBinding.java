/*
 * Holds typed references to the icon, install button and description views of the update_dialog
 * layout. inflate builds the view tree from the layout and hands its root to bind, which finds
 * each required child by id and throws a NullPointerException naming the first id it cannot find;
 * a successful bind wraps the root, cast to RelativeLayout, together with the three views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import star777.app.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView installBtn;

  @NonNull
  public final TextView updateDec;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView installBtn, @NonNull TextView updateDec) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.installBtn = installBtn;
    this.updateDec = updateDec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because inflating with attachment returns
    // the parent rather than the layout's own root; adding the view by hand keeps bind working on
    // the layout root.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.installBtn;
      TextView installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.update_dec;
      TextView updateDec = ViewBindings.findChildViewById(rootView, id);
      if (updateDec == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; any other root type throws
      // ClassCastException.
      return new UpdateDialogBinding((RelativeLayout) rootView, iconImg, installBtn, updateDec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
