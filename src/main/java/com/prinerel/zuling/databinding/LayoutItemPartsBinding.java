/*
 * Binds the layout_item_parts layout. It looks up the same six ids that the order info binding
 * uses, item_order_image through order_user_avatar, plus img_add_car first. inflate builds the
 * tree and delegates to bind, which checks the seven lookups in order, throws naming the first id
 * not found, and otherwise builds the binding through the private constructor. Every field is
 * final and refers to a view inside the single root returned by getRoot.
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

public final class LayoutItemPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one view this binding has beyond the six it shares with the order info binding.
   */
  @NonNull
  public final ImageView imgAddCar;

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
   * Private, so every instance comes from bind with all seven views already found.
   */
  private LayoutItemPartsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddCar,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull TextView orderName, @NonNull TextView orderServicePrice,
      @NonNull TextView orderShoufuPrice, @NonNull CircleImageView orderUserAvatar) {
    this.rootView = rootView;
    this.imgAddCar = imgAddCar;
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
  public static LayoutItemPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the root element give no LayoutParams until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent, when present, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_parts, parent, false);
    if (attachToParent) {
      // parent has to be non-null for this branch, as addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPartsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom; the first null breaks here with id naming that view, so if only
    // img_add_car is missing, the message names img_add_car even though nothing else was checked.
    missingId: {
      id = R.id.img_add_car;
      ImageView imgAddCar = rootView.findViewById(id);
      if (imgAddCar == null) {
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
      // Requires a CircleImageView under this id; another class here throws ClassCastException at
      // assignment.
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws after all lookups
      // have passed.
      return new LayoutItemPartsBinding((LinearLayout) rootView, imgAddCar, itemOrderImage,
          itemOrderImageLayout, orderName, orderServicePrice, orderShoufuPrice, orderUserAvatar);
    }
    // The full package:id/name string makes the failing view easy to find in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
