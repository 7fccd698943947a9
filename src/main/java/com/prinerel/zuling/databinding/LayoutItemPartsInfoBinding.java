/*
 * Gives typed access to the views of layout_item_parts_info: an image inside a FrameLayout, three
 * text views and a circular avatar, the same six ids the order info binding uses. inflate builds
 * the tree and passes it to bind, which resolves the ids in a fixed order, throws naming the first
 * one not found, and otherwise stores them in final fields. getRoot returns the enclosing
 * LinearLayout.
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

public final class LayoutItemPartsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final CircleImageView orderUserAvatar;

  /**
   * Called only by bind, once all six lookups have returned views.
   */
  private LayoutItemPartsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull TextView orderName, @NonNull TextView orderServicePrice,
      @NonNull TextView orderShoufuPrice, @NonNull CircleImageView orderUserAvatar) {
    this.rootView = rootView;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderName = orderName;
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
  public static LayoutItemPartsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based LayoutParams for the root, and the caller must attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPartsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; parent only supplies
    // LayoutParams when given.
    View root = inflater.inflate(R.layout.layout_item_parts_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPartsInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the error path below with id still holding that view's
    // id.
    missingId: {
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
      // Needs a CircleImageView under order_user_avatar; any other class fails the assignment with
      // ClassCastException.
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      // rootView has to be the layout's LinearLayout root for this cast to succeed.
      return new LayoutItemPartsInfoBinding((LinearLayout) rootView, itemOrderImage,
          itemOrderImageLayout, orderName, orderServicePrice, orderShoufuPrice, orderUserAvatar);
    }
    // The full resource name, not the int id, goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
