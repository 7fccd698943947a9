/*
 * Binds the pop_list_item layout: a LinearLayout root holding an ImageView img_gou and a TextView
 * listTitle. inflate makes the tree unattached, adds it to parent when asked, and hands the root
 * to bind. bind finds img_gou then listTitle, and throws a NullPointerException carrying the
 * resource name of the first one absent. layoutGroup is the root cast, not a looked-up child.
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

public final class PopListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGou;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView listTitle;

  private PopListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGou,
      @NonNull LinearLayout layoutGroup, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.imgGou = imgGou;
    this.layoutGroup = layoutGroup;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind gets the inflated root; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.pop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Once a lookup fails the block is left at once, so later views are never searched.
      id = R.id.img_gou;
      ImageView imgGou = rootView.findViewById(id);
      if (imgGou == null) {
        break missingId;
      }

      LinearLayout layoutGroup = (LinearLayout) rootView;

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      // rootView and layoutGroup end up as the same object.
      return new PopListItemBinding((LinearLayout) rootView, imgGou, layoutGroup, listTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
