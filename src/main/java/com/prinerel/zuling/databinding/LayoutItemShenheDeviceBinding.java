/*
 * Binds the shenhe device list-item layout, a LinearLayout holding eight required child views, to
 * typed fields. The two inflate overloads inflate the layout and pass the result to bind, which
 * callers may also use directly on an existing view. bind looks up the children in order and
 * throws on the first missing id; otherwise it passes the root and all eight children to the
 * private constructor. The field set matches the second-device item layout minus the distance
 * text.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemShenheDeviceBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrderImage;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final TextView orderJiangjiaPrice;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderServicePrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final CircleImageView orderUserAvatar;

  /**
   * Private so that no instance can hold a null child; bind is the only caller.
   */
  private LayoutItemShenheDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull TextView orderJiangjiaPrice, @NonNull TextView orderName, @NonNull TextView orderNum,
      @NonNull TextView orderServicePrice, @NonNull TextView orderStatus,
      @NonNull CircleImageView orderUserAvatar) {
    this.rootView = rootView;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderJiangjiaPrice = orderJiangjiaPrice;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderServicePrice = orderServicePrice;
    this.orderStatus = orderStatus;
    this.orderUserAvatar = orderUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShenheDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShenheDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching is handled on the next line.
    View root = inflater.inflate(R.layout.layout_item_shenhe_device, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShenheDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block used as an early exit: any missing view jumps past the return to the error
    // code below.
    missingId: {
      // Lookups follow this sequence, so with several ids absent only the earliest, e.g.
      // item_order_image before order_name, is reported.
      id = R.id.item_order_image;
      ImageView itemOrderImage = rootView.findViewById(id);
      if (itemOrderImage == null) {
        break missingId;
      }

      id = R.id.item_order_image_layout;
      FrameLayout itemOrderImageLayout = rootView.findViewById(id);
      if (itemOrderImageLayout == null) {
        break missingId;
      }

      id = R.id.order_jiangjia_price;
      TextView orderJiangjiaPrice = rootView.findViewById(id);
      if (orderJiangjiaPrice == null) {
        break missingId;
      }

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

      id = R.id.order_service_price;
      TextView orderServicePrice = rootView.findViewById(id);
      if (orderServicePrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_user_avatar;
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new LayoutItemShenheDeviceBinding((LinearLayout) rootView, itemOrderImage,
          itemOrderImageLayout, orderJiangjiaPrice, orderName, orderNum, orderServicePrice,
          orderStatus, orderUserAvatar);
    }
    // Converts id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
