/*
 * Gives typed access to the dialog_lijibuy_parts layout. Its LinearLayout root holds an EditText,
 * add and reduce images, an order image and its FrameLayout, three order TextViews, a
 * CircleImageView avatar and a sure TextView. The inflate overloads build the tree and hand it to
 * bind, which resolves the ten children in a fixed order. Any child absent from the tree makes
 * bind throw a NullPointerException naming the first one missing, so a holder exists only when
 * every child was found. The private constructor sets the final fields once.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLijibuyPartsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final ImageView itemOrderImage;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderServicePrice;

  @NonNull
  public final TextView orderShoufuPrice;

  /**
   * CircleImageView comes from the hdodenhof library; the view under order_user_avatar must be of
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView orderUserAvatar;

  @NonNull
  public final TextView sure;

  /**
   * Only bind calls this, passing ten non-null views in field order.
   */
  private DialogLijibuyPartsBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView imgAdd, @NonNull ImageView imgReduce, @NonNull ImageView itemOrderImage,
      @NonNull FrameLayout itemOrderImageLayout, @NonNull TextView orderName,
      @NonNull TextView orderServicePrice, @NonNull TextView orderShoufuPrice,
      @NonNull CircleImageView orderUserAvatar, @NonNull TextView sure) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.imgAdd = imgAdd;
    this.imgReduce = imgReduce;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderName = orderName;
    this.orderServicePrice = orderServicePrice;
    this.orderShoufuPrice = orderShoufuPrice;
    this.orderUserAvatar = orderUserAvatar;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLijibuyPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLijibuyPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_lijibuy_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLijibuyPartsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_reduce;
      ImageView imgReduce = rootView.findViewById(id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.item_order_image;
      ImageView itemOrderImage = rootView.findViewById(id);
      if (itemOrderImage == null) {
        break missingId;
      }

      // The FrameLayout is looked up by its own id; finding item_order_image does not imply that
      // this one exists.
      id = R.id.item_order_image_layout;
      FrameLayout itemOrderImageLayout = rootView.findViewById(id);
      if (itemOrderImageLayout == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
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
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogLijibuyPartsBinding((LinearLayout) rootView, etNum, imgAdd, imgReduce,
          itemOrderImage, itemOrderImageLayout, orderName, orderServicePrice, orderShoufuPrice,
          orderUserAvatar, sure);
    }
    // If order_shoufu_price is missing, the seven earlier lookups passed, id holds
    // R.id.order_shoufu_price, and the message ends in id/order_shoufu_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
