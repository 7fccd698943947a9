/*
 * Binds the list_group layout, whose LinearLayout root holds an ImageView img_shu and a TextView
 * listTitle. bind looks up the two children in that order and throws a NullPointerException naming
 * the first one missing. layoutGroup is the root itself, so rootView and layoutGroup are the same
 * object.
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

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShu;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView listTitle;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShu,
      @NonNull LinearLayout layoutGroup, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.imgShu = imgShu;
    this.layoutGroup = layoutGroup;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; attaching happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_shu;
      ImageView imgShu = rootView.findViewById(id);
      if (imgShu == null) {
        break missingId;
      }

      // No lookup is made for layoutGroup: the root is cast, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view error.
      LinearLayout layoutGroup = (LinearLayout) rootView;

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      return new ListGroupBinding((LinearLayout) rootView, imgShu, layoutGroup, listTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
