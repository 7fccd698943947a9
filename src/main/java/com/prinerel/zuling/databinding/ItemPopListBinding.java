/*
 * Binds a list row holding an image view and a text view, and exposes the row root a second time
 * as layoutGroup. inflate creates the row and calls bind. bind checks img_gou and tv_pop in that
 * order, and the root itself needs no lookup.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class ItemPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGou;

  /**
   * This holds the same object as the root, so layoutGroup and getRoot always refer to one view.
   */
  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView tvPop;

  private ItemPopListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGou,
      @NonNull LinearLayout layoutGroup, @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.imgGou = imgGou;
    this.layoutGroup = layoutGroup;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.item_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_gou;
      ImageView imgGou = rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      // The root is taken as layoutGroup directly instead of through findViewById, so it cannot be
      // missing and leaves id unchanged.
      LinearLayout layoutGroup = (LinearLayout) rootView;

      id = R.id.tv_pop;
      TextView tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        break missingId;
      }

      return new ItemPopListBinding((LinearLayout) rootView, imgGou, layoutGroup, tvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
