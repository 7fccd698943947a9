/*
 * Binds a list row with an image view, a text view, and the row root exposed again as layoutGroup.
 * inflate builds the row and hands it to bind. bind looks up img_content, then tv_pop, and builds
 * the instance only if both are found.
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

public final class ItemPopListGrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContent;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView tvPop;

  private ItemPopListGrideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgContent,
      @NonNull LinearLayout layoutGroup, @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.layoutGroup = layoutGroup;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopListGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopListGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_list_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopListGrideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      // The root itself serves as layoutGroup without a lookup, so this step cannot cause the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here,
      // before tv_pop is searched.
      LinearLayout layoutGroup = (LinearLayout) rootView;

      // If img_content was present but tv_pop is not, id now holds tv_pop's id and the message
      // names it.
      id = R.id.tv_pop;
      TextView tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        break missingId;
      }

      return new ItemPopListGrideBinding((LinearLayout) rootView, imgContent, layoutGroup, tvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
