/*
 * Gives typed, non-null access to nine child views of the legal device item layout, one of them a
 * round avatar from the CircleImageView library. inflate creates the layout and passes its root to
 * bind, or bind can be called on a view inflated elsewhere. bind finds each child by id under the
 * root, in field order. If one is absent it throws a NullPointerException naming it; otherwise it
 * constructs the binding, so no public field can be null.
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

public final class LayoutItemLegalDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrderImage;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final TextView orderDistance;

  @NonNull
  public final TextView orderJiangjiaPrice;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderServicePrice;

  @NonNull
  public final TextView orderShoufuPrice;

  /**
   * Declared as CircleImageView, so the layout element with this id must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView orderUserAvatar;

  private LayoutItemLegalDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull TextView orderDistance, @NonNull TextView orderJiangjiaPrice,
      @NonNull TextView orderName, @NonNull TextView orderNum,
      @NonNull TextView orderServicePrice, @NonNull TextView orderShoufuPrice,
      @NonNull CircleImageView orderUserAvatar) {
    this.rootView = rootView;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderDistance = orderDistance;
    this.orderJiangjiaPrice = orderJiangjiaPrice;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderServicePrice = orderServicePrice;
    this.orderShoufuPrice = orderShoufuPrice;
    this.orderUserAvatar = orderUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLegalDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root takes no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLegalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call. The parent only shapes the root's layout
    // parameters, and adding it to the parent is done in the next step.
    View root = inflater.inflate(R.layout.layout_item_legal_device, parent, false);
    // Requires a non-null parent when true; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLegalDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and only the first missing id is reported. A layout missing
    // both order_name and order_num produces a message naming order_name.
    missingId: {
      id = R.id.item_order_image;
      ImageView itemOrderImage = (ImageView) rootView.findViewById(id);
      if (itemOrderImage == null) {
        break missingId;
      }

      id = R.id.item_order_image_layout;
      FrameLayout itemOrderImageLayout = (FrameLayout) rootView.findViewById(id);
      if (itemOrderImageLayout == null) {
        break missingId;
      }

      id = R.id.order_distance;
      TextView orderDistance = (TextView) rootView.findViewById(id);
      if (orderDistance == null) {
        break missingId;
      }

      id = R.id.order_jiangjia_price;
      TextView orderJiangjiaPrice = (TextView) rootView.findViewById(id);
      if (orderJiangjiaPrice == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = (TextView) rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = (TextView) rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_service_price;
      TextView orderServicePrice = (TextView) rootView.findViewById(id);
      if (orderServicePrice == null) {
        break missingId;
      }

      id = R.id.order_shoufu_price;
      TextView orderShoufuPrice = (TextView) rootView.findViewById(id);
      if (orderShoufuPrice == null) {
        break missingId;
      }

      id = R.id.order_user_avatar;
      CircleImageView orderUserAvatar = (CircleImageView) rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is a LinearLayout; any
      // other root type throws ClassCastException here.
      return new LayoutItemLegalDeviceBinding((LinearLayout) rootView, itemOrderImage,
          itemOrderImageLayout, orderDistance, orderJiangjiaPrice, orderName, orderNum,
          orderServicePrice, orderShoufuPrice, orderUserAvatar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
