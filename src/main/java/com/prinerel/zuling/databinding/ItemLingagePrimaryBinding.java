/*
 * Wraps R.layout.item_lingage_primary, a LinearLayout root holding an ImageView and a TextView.
 * The layoutGroup field points to that root itself rather than to a separate child. Inflate builds
 * the tree and passes its root to bind, which looks up img_shu and tv_group and throws naming the
 * first one that is missing.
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

public final class ItemLingagePrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShu;

  /**
   * Refers to the same object as rootView, so changes made through layoutGroup also apply to
   * getRoot().
   */
  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView tvGroup;

  /**
   * Reached only from bind once both required lookups succeed.
   */
  private ItemLingagePrimaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShu,
      @NonNull LinearLayout layoutGroup, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.imgShu = imgShu;
    this.layoutGroup = layoutGroup;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLingagePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLingagePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the return value is the inflated root, which bind needs to reuse as
    // layoutGroup.
    View root = inflater.inflate(R.layout.item_lingage_primary, parent, false);
    // Callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLingagePrimaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup for layoutGroup, so only img_shu and tv_group can make bind fail.
      id = R.id.img_shu;
      ImageView imgShu = rootView.findViewById(id);
      if (imgShu == null) {
        break missingId;
      }

      // The layout group is the root view itself.
      LinearLayout layoutGroup = (LinearLayout) rootView;

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the earlier layoutGroup cast throws ClassCastException
      // before tv_group is even checked.
      return new ItemLingagePrimaryBinding((LinearLayout) rootView, imgShu, layoutGroup, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
