/*
 * Binds one agreement-list row: its root and seven text views, found once and kept as final
 * fields. inflate builds the row from its layout and passes it to bind. bind looks up the children
 * in the order they are assigned below and stops at the first gap; only when all seven exist does
 * the private constructor run. A caller holding an existing row can call bind on it directly.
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

public final class ItemMyAgrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvSign;

  private ItemMyAgrementBinding(@NonNull LinearLayout rootView, @NonNull TextView etNum,
      @NonNull TextView name, @NonNull TextView orderName, @NonNull TextView orderStatus,
      @NonNull TextView phone, @NonNull TextView time, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.name = name;
    this.orderName = orderName;
    this.orderStatus = orderStatus;
    this.phone = phone;
    this.time = time;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAgrementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated standalone, so its root gets no container-specific
    // layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAgrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but attach is false, so the view is added at most
    // once, by the branch below.
    View root = inflater.inflate(R.layout.item_my_agrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAgrementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are absent the error names only
      // the first one; for example, et_num is reported before tv_sign.
      id = R.id.et_num;
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemMyAgrementBinding((LinearLayout) rootView, etNum, name, orderName, orderStatus,
          phone, time, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
