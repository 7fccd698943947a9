/*
 * Gives typed access to the six required child views of layout_item_order_info: an image with its
 * FrameLayout container, three text views and a circular avatar. inflate builds the tree and
 * delegates to bind, which looks each view up by id in a set order, throws on the first one
 * missing, and otherwise stores all of them in final fields through the private constructor.
 * getRoot exposes the outer LinearLayout.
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

public final class LayoutItemOrderInfoBinding implements ViewBinding {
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
   * Reached only from bind, after every argument has been checked for null.
   */
  private LayoutItemOrderInfoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; attaching happens in
    // the next step only when asked.
    View root = inflater.inflate(R.layout.layout_item_order_info, parent, false);
    if (attachToParent) {
      // Calls addView on parent without a check, so parent may be null only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the statement after this block, leaving id set to the view that
    // was missing; the return at the end runs only if all six lookups succeed.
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
      // Needs a CircleImageView under this id; a view of another class throws ClassCastException
      // on assignment.
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's actual root to be passed in, not
      // one of its children.
      return new LayoutItemOrderInfoBinding((LinearLayout) rootView, itemOrderImage,
          itemOrderImageLayout, orderName, orderServicePrice, orderShoufuPrice, orderUserAvatar);
    }
    // getResourceName yields the full package:id/name form, which makes the exception point to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
