/*
 * Holds typed references to the nine child views of the second-device list-item layout, rooted in
 * a LinearLayout. Callers obtain it from an inflate overload or by calling bind on a view inflated
 * elsewhere. Either way, bind looks up each child by id in a fixed sequence and aborts at the
 * first miss, so a returned binding has every field set. Fields are final and public, so the
 * holder is read-only after construction.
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

public final class LayoutItemSecoudDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are all descendants of this view.
   */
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
  public final TextView orderStatus;

  @NonNull
  public final CircleImageView orderUserAvatar;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private LayoutItemSecoudDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull TextView orderDistance, @NonNull TextView orderJiangjiaPrice,
      @NonNull TextView orderName, @NonNull TextView orderNum, @NonNull TextView orderServicePrice,
      @NonNull TextView orderStatus, @NonNull CircleImageView orderUserAvatar) {
    this.rootView = rootView;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderDistance = orderDistance;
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
  public static LayoutItemSecoudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSecoudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent shape layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.layout_item_secoud_device, parent, false);
    // parent is dereferenced here, so passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSecoudDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the value that failed, which the code after the block needs to name
    // the missing view.
    missingId: {
      // Checked first, so if item_order_image and order_status are both absent, the error names
      // item_order_image.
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

      // order_distance is the one id this layout requires that the shenhe item layout does not.
      id = R.id.order_distance;
      TextView orderDistance = rootView.findViewById(id);
      if (orderDistance == null) {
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

      // Reached only when all nine lookups succeeded; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new LayoutItemSecoudDeviceBinding((LinearLayout) rootView, itemOrderImage,
          itemOrderImageLayout, orderDistance, orderJiangjiaPrice, orderName, orderNum,
          orderServicePrice, orderStatus, orderUserAvatar);
    }
    // getResourceName yields the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a mismatched layout is caught before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
