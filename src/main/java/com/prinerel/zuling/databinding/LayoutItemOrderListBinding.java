/*
 * Binds the layout_item_order_list layout, a LinearLayout root holding three text views and a
 * nested RecyclerView. inflate inflates the layout and calls bind, which resolves the four ids in
 * order and throws naming the first one that is absent. The RecyclerView is only located here;
 * nothing in this class sets an adapter or layout manager on it.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderNo;

  /**
   * Holds the nested list; whoever uses the binding must configure it before items appear.
   */
  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TextView status;

  private LayoutItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAmount,
      @NonNull TextView orderNo, @NonNull RecyclerView orderRecyclerview, @NonNull TextView status) {
    this.rootView = rootView;
    this.orderAmount = orderAmount;
    this.orderNo = orderNo;
    this.orderRecyclerview = orderRecyclerview;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the result is always this layout's root,
    // whichever parent is passed.
    View root = inflater.inflate(R.layout.layout_item_order_list, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null from any lookup exits this block early, so the constructor below sees only non-null
    // views.
    missingId: {
      id = R.id.order_amount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      // Assigned as RecyclerView, so a view of another class under order_recyclerview throws
      // ClassCastException here.
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root.
      return new LayoutItemOrderListBinding((LinearLayout) rootView, orderAmount, orderNo,
          orderRecyclerview, status);
    }
    // Reports the full resource name of the first missing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
