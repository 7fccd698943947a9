/*
 * Wraps R.layout.item_detail_image_list, a LinearLayout root holding one ImageView at img_foot.
 * Inflate builds the tree and passes its root to bind, which throws a NullPointerException naming
 * img_foot if the image is absent.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class ItemDetailImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFoot;

  /**
   * Private; bind calls it only after img_foot is found.
   */
  private ItemDetailImageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFoot) {
    this.rootView = rootView;
    this.imgFoot = imgFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_detail_image_list, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_foot;
      ImageView imgFoot = rootView.findViewById(id);
      if (imgFoot == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemDetailImageListBinding((LinearLayout) rootView, imgFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
