/*
 * Holds typed references to the views of the activity_order_detail layout so callers avoid
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order and constructs the holder only once all ten are
 * found. A missing child stops the search at the first gap and raises a NullPointerException
 * naming that id. The root itself must be a LinearLayout, since bind casts it.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adressName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView shoppingCode;

  @NonNull
  public final TextView status;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been
   * checked to be non-null.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView adressName,
      @NonNull TextView createTime, @NonNull TextView name, @NonNull TextView orderNum,
      @NonNull RecyclerView orderRecyclerview, @NonNull TextView payType,
      @NonNull TextView shoppingCode, @NonNull TextView status, @NonNull TitleBar titlebar,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.adressName = adressName;
    this.createTime = createTime;
    this.name = name;
    this.orderNum = orderNum;
    this.orderRecyclerview = orderRecyclerview;
    this.payType = payType;
    this.shoppingCode = shoppingCode;
    this.status = status;
    this.titlebar = titlebar;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, for callers that place the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout parameters
    // from parent and still returns the layout's own root for bind. When attachToParent is true,
    // parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if adress_name is found but create_time is not, id still holds R.id.create_time at
    // the break, so the exception names that resource rather than a later one.
    missingId: {
      id = R.id.adress_name;
      TextView adressName = rootView.findViewById(id);
      if (adressName == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.shopping_code;
      TextView shoppingCode = rootView.findViewById(id);
      if (shoppingCode == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, adressName, createTime, name,
          orderNum, orderRecyclerview, payType, shoppingCode, status, titlebar, tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
