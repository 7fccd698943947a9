/*
 * Holds the eight child views of the my ecoud device item, among them a status label and a round
 * user avatar, under a LinearLayout root. Callers use inflate, which inflates the layout and
 * passes the root to bind, or they call bind on an existing view. bind looks up every child by id
 * in a fixed order and throws on the first one missing. As a result, all fields of a returned
 * binding refer to views inside that one root.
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

public final class LayoutItemMyEcoudDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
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

  private LayoutItemMyEcoudDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull TextView orderJiangjiaPrice, @NonNull TextView orderName,
      @NonNull TextView orderNum, @NonNull TextView orderServicePrice,
      @NonNull TextView orderStatus, @NonNull CircleImageView orderUserAvatar) {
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
  public static LayoutItemMyEcoudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the resulting root has no parent and default
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyEcoudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only provides layout parameters;
    // attaching is decided by the flag just after.
    View root = inflater.inflate(R.layout.layout_item_my_ecoud_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyEcoudDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, which is the missing one whenever control breaks out of this
    // block. With all eight views present the block returns, and the throw below is not reached.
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

      id = R.id.order_status;
      TextView orderStatus = (TextView) rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_user_avatar;
      // The cast needs the element with order_user_avatar to be a CircleImageView. A plain
      // ImageView there throws ClassCastException instead of the missing-view error.
      CircleImageView orderUserAvatar = (CircleImageView) rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      return new LayoutItemMyEcoudDeviceBinding((LinearLayout) rootView, itemOrderImage,
          itemOrderImageLayout, orderJiangjiaPrice, orderName, orderNum, orderServicePrice,
          orderStatus, orderUserAvatar);
    }
    // Builds the message from the resource name, for example the full name of order_status if that
    // lookup failed, and throws NullPointerException instead of returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
