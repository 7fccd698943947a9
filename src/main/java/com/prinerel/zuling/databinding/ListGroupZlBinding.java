/*
 * Binds the list_group_zl layout: a LinearLayout root with an ImageView img_shu and a TextView
 * listTitle. It mirrors ListGroupBinding member for member and differs only in the layout resource
 * it inflates, so both holders expose the same field names over different layouts. inflate creates
 * the tree without attaching, optionally adds it to parent, then bind resolves the children or
 * throws.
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

public final class ListGroupZlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShu;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView listTitle;

  private ListGroupZlBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShu,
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
  public static ListGroupZlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupZlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout params while
    // keeping the returned view the inflated one.
    View root = inflater.inflate(R.layout.list_group_zl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupZlBinding bind(@NonNull View rootView) {
    int id;
    // img_shu is checked before listTitle, so if both are absent the error names img_shu.
    missingId: {
      id = R.id.img_shu;
      ImageView imgShu = rootView.findViewById(id);
      if (imgShu == null) {
        break missingId;
      }

      // layoutGroup is the root view, not a separate child.
      LinearLayout layoutGroup = (LinearLayout) rootView;

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      return new ListGroupZlBinding((LinearLayout) rootView, imgShu, layoutGroup, listTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
