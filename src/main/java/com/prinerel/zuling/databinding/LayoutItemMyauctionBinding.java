/*
 * Exposes the auction item layout's seven child views as non-null fields: an image inside a
 * FrameLayout, the orderName and orderCurrentPrice labels, two status texts and tvMyAuction, all
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind searches
 * the root's view tree for each id in field order and throws if any is absent.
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

public final class LayoutItemMyauctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrderImage;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final TextView orderCurrentPrice;

  @NonNull
  public final TextView orderName;

  /**
   * status and statusTv are separate views found by different ids, status and status_tv.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvMyAuction;

  private LayoutItemMyauctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull TextView orderCurrentPrice, @NonNull TextView orderName, @NonNull TextView status,
      @NonNull TextView statusTv, @NonNull TextView tvMyAuction) {
    this.rootView = rootView;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderCurrentPrice = orderCurrentPrice;
    this.orderName = orderName;
    this.status = status;
    this.statusTv = statusTv;
    this.tvMyAuction = tvMyAuction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyauctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyauctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false, and attaching is handled explicitly by the check that
    // follows.
    View root = inflater.inflate(R.layout.layout_item_myauction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyauctionBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, control leaves this block by break with id still set to that view's
    // id. For example, if status_tv is absent, the five earlier lookups succeed and the error
    // names status_tv.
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

      id = R.id.order_current_price;
      TextView orderCurrentPrice = (TextView) rootView.findViewById(id);
      if (orderCurrentPrice == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = (TextView) rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_my_auction;
      TextView tvMyAuction = (TextView) rootView.findViewById(id);
      if (tvMyAuction == null) {
        break missingId;
      }

      return new LayoutItemMyauctionBinding((LinearLayout) rootView, itemOrderImage,
          itemOrderImageLayout, orderCurrentPrice, orderName, status, statusTv, tvMyAuction);
    }
    // getResourceName resolves id through the root's resources. The message then reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
