/*
 * Binds the layout_item_auction layout: a LinearLayout root holding images, a FrameLayout image
 * container, a RelativeLayout group and several text views. inflate builds the tree and hands it
 * to bind. bind resolves the nine children in declaration order and throws a NullPointerException
 * naming the first one it cannot find. Each field's type must match its view class in the layout,
 * since the generic lookup casts each result.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutItemAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaimai;

  @NonNull
  public final ImageView itemOrderImage;

  /**
   * A FrameLayout that holds the item image; its type must match the layout, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final TextView orderCurrentPrice;

  @NonNull
  public final TextView orderLeastTime;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  /**
   * A RelativeLayout group, so callers can show, hide or handle clicks on the whole group through
   * one reference.
   */
  @NonNull
  public final RelativeLayout rlPaimai;

  @NonNull
  public final TextView tvCount;

  private LayoutItemAuctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPaimai,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull TextView orderCurrentPrice, @NonNull TextView orderLeastTime,
      @NonNull TextView orderName, @NonNull TextView orderNum, @NonNull RelativeLayout rlPaimai,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imgPaimai = imgPaimai;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderCurrentPrice = orderCurrentPrice;
    this.orderLeastTime = orderLeastTime;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.rlPaimai = rlPaimai;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes from the XML are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; false makes inflate return this layout's root,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_item_auction, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id holds the ID being looked up, so after a break it names the missing view. For example, if
    // order_name is missing, the five checks before it pass and the exception names order_name.
    missingId: {
      id = R.id.img_paimai;
      ImageView imgPaimai = rootView.findViewById(id);
      if (imgPaimai == null) {
        break missingId;
      }

      id = R.id.item_order_image;
      ImageView itemOrderImage = rootView.findViewById(id);
      if (itemOrderImage == null) {
        break missingId;
      }

      // The generic lookup casts to FrameLayout, so a view of another class with this ID throws
      // ClassCastException instead of returning null.
      id = R.id.item_order_image_layout;
      FrameLayout itemOrderImageLayout = rootView.findViewById(id);
      if (itemOrderImageLayout == null) {
        break missingId;
      }

      id = R.id.order_current_price;
      TextView orderCurrentPrice = rootView.findViewById(id);
      if (orderCurrentPrice == null) {
        break missingId;
      }

      id = R.id.order_least_time;
      TextView orderLeastTime = rootView.findViewById(id);
      if (orderLeastTime == null) {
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

      id = R.id.rl_paimai;
      RelativeLayout rlPaimai = rootView.findViewById(id);
      if (rlPaimai == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutItemAuctionBinding((LinearLayout) rootView, imgPaimai, itemOrderImage,
          itemOrderImageLayout, orderCurrentPrice, orderLeastTime, orderName, orderNum, rlPaimai,
          tvCount);
    }
    // getResourceName gives the readable name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
