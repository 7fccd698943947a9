/*
 * Keeps the root and the two text views of one history row together, so they can be filled without
 * searching the tree each time. inflate creates the row from its layout and defers to bind, which
 * requires both children before building the instance.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class ItemMyChujiaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView tvZujin;

  private ItemMyChujiaHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView orderNum,
      @NonNull TextView tvZujin) {
    this.rootView = rootView;
    this.orderNum = orderNum;
    this.tvZujin = tvZujin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChujiaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChujiaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next lines,
    // if requested.
    View root = inflater.inflate(R.layout.item_my_chujia_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChujiaHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      // This is reached only after order_num was found; if tv_zujin is absent, id now holds its
      // value and the message names tv_zujin.
      id = R.id.tv_zujin;
      TextView tvZujin = rootView.findViewById(id);
      if (tvZujin == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemMyChujiaHistoryBinding((LinearLayout) rootView, orderNum, tvZujin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
