/*
 * Wraps R.layout.item_chujia_history, a LinearLayout root with three TextViews and a
 * CircleImageView from the hdodenhof circleimageview library. Inflate builds the tree and hands
 * its root to bind. Bind checks order_name, order_num, order_user_avatar and tv_zujin in that
 * order and throws at the first missing one. If it finds all four, it returns an instance that
 * holds only those references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChujiaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  /**
   * The layout must declare a CircleImageView or subclass at order_user_avatar; a plain ImageView
   * there would make the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView orderUserAvatar;

  @NonNull
  public final TextView tvZujin;

  /**
   * Only bind constructs instances, so all four fields are non-null.
   */
  private ItemChujiaHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView orderName,
      @NonNull TextView orderNum, @NonNull CircleImageView orderUserAvatar,
      @NonNull TextView tvZujin) {
    this.rootView = rootView;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderUserAvatar = orderUserAvatar;
    this.tvZujin = tvZujin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChujiaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChujiaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as the inflated root, which bind needs, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_chujia_history, parent, false);
    // Callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChujiaHistoryBinding bind(@NonNull View rootView) {
    // After a break this holds the failing id, e.g. R.id.order_num when order_name exists but
    // order_num does not.
    int id;
    missingId: {
      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_user_avatar;
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_zujin;
      TextView tvZujin = rootView.findViewById(id);
      if (tvZujin == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException here.
      return new ItemChujiaHistoryBinding((LinearLayout) rootView, orderName, orderNum,
          orderUserAvatar, tvZujin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
