/*
 * Wraps the views of the layout_item_order layout so callers reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one that is
 * absent and throws, and otherwise hands every found view to the private constructor. An instance
 * holds only final references set at construction, so it stays tied to the one root it was bound
 * to; getRoot returns that outer LinearLayout for adding to a container or list holder.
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

public final class LayoutItemOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given view to that class; this is the view
   * getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView itemOrderImage;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final LinearLayout llPhone;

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

  @NonNull
  public final CircleImageView orderUserAvatar;

  @NonNull
  public final TextView orderZulin;

  @NonNull
  public final TextView orderZulinStusta;

  @NonNull
  public final TextView orderZuqi;

  @NonNull
  public final TextView tvPhonenum;

  @NonNull
  public final TextView tvZujin;

  /**
   * Private so that instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private LayoutItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhone,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull LinearLayout llPhone, @NonNull TextView orderDistance,
      @NonNull TextView orderJiangjiaPrice, @NonNull TextView orderName, @NonNull TextView orderNum,
      @NonNull TextView orderServicePrice, @NonNull TextView orderShoufuPrice,
      @NonNull CircleImageView orderUserAvatar, @NonNull TextView orderZulin,
      @NonNull TextView orderZulinStusta, @NonNull TextView orderZuqi,
      @NonNull TextView tvPhonenum, @NonNull TextView tvZujin) {
    this.rootView = rootView;
    this.imgPhone = imgPhone;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.llPhone = llPhone;
    this.orderDistance = orderDistance;
    this.orderJiangjiaPrice = orderJiangjiaPrice;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderServicePrice = orderServicePrice;
    this.orderShoufuPrice = orderShoufuPrice;
    this.orderUserAvatar = orderUserAvatar;
    this.orderZulin = orderZulin;
    this.orderZulinStusta = orderZulinStusta;
    this.orderZuqi = orderZuqi;
    this.tvPhonenum = tvPhonenum;
    this.tvZujin = tvZujin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the layout's root element are not turned into
   * LayoutParams, and the view is left unattached.
   */
  @NonNull
  public static LayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root rather than parent,
    // while parent, if given, still supplies matching LayoutParams; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_item_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported. For example, if img_phone and item_order_image are found
   * but item_order_image_layout is not, id still holds R.id.item_order_image_layout at the break,
   * so that name goes into the exception.
   */
  @NonNull
  public static LayoutItemOrderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of this labeled block
    // to the error path after it, so the constructor call at its end runs only when all sixteen
    // views were found.
    missingId: {
      id = R.id.img_phone;
      // findViewById searches rootView and its descendants, and its result is assigned to the
      // declared type, so a view with this id but an incompatible class fails with
      // ClassCastException instead of reaching the null check.
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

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

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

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

      id = R.id.order_shoufu_price;
      TextView orderShoufuPrice = rootView.findViewById(id);
      if (orderShoufuPrice == null) {
        break missingId;
      }

      id = R.id.order_user_avatar;
      // The view under this id has to be a CircleImageView from the hdodenhof library; a plain
      // ImageView here would fail the assignment.
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      id = R.id.order_zulin;
      TextView orderZulin = rootView.findViewById(id);
      if (orderZulin == null) {
        break missingId;
      }

      id = R.id.order_zulin_stusta;
      TextView orderZulinStusta = rootView.findViewById(id);
      if (orderZulinStusta == null) {
        break missingId;
      }

      id = R.id.order_zuqi;
      TextView orderZuqi = rootView.findViewById(id);
      if (orderZuqi == null) {
        break missingId;
      }

      id = R.id.tv_phonenum;
      TextView tvPhonenum = rootView.findViewById(id);
      if (tvPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_zujin;
      TextView tvZujin = rootView.findViewById(id);
      if (tvZujin == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; passing a child view or a
      // root of another class throws ClassCastException here, after all lookups have succeeded.
      return new LayoutItemOrderBinding((LinearLayout) rootView, imgPhone, itemOrderImage,
          itemOrderImageLayout, llPhone, orderDistance, orderJiangjiaPrice, orderName, orderNum,
          orderServicePrice, orderShoufuPrice, orderUserAvatar, orderZulin, orderZulinStusta,
          orderZuqi, tvPhonenum, tvZujin);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/name,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
