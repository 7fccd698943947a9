/*
 * Gives typed access to the news item layout: an image in a FrameLayout plus the text views
 * orderName, orderDes, orderAuther and orderLeastTime, all under a LinearLayout root. inflate
 * inflates the layout and hands the root to bind. bind finds each of the six views by id and stops
 * at the first one missing with a NullPointerException that names it. Otherwise it returns a
 * binding whose fields are all non-null.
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

public final class LayoutItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemOrderImage;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final TextView orderAuther;

  @NonNull
  public final TextView orderDes;

  @NonNull
  public final TextView orderLeastTime;

  @NonNull
  public final TextView orderName;

  private LayoutItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemOrderImage,
      @NonNull FrameLayout itemOrderImageLayout, @NonNull TextView orderAuther,
      @NonNull TextView orderDes, @NonNull TextView orderLeastTime, @NonNull TextView orderName) {
    this.rootView = rootView;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderAuther = orderAuther;
    this.orderDes = orderDes;
    this.orderLeastTime = orderLeastTime;
    this.orderName = orderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind; when the binding was built through inflate, this is the
    // newly inflated layout root.
    return rootView;
  }

  @NonNull
  public static LayoutItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides the layout parameters here. Adding the root to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.layout_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go item_order_image, item_order_image_layout, order_auther, order_des,
    // order_least_time, order_name. The first null ends the block with id pointing at that view.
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

      id = R.id.order_auther;
      TextView orderAuther = (TextView) rootView.findViewById(id);
      if (orderAuther == null) {
        break missingId;
      }

      id = R.id.order_des;
      TextView orderDes = (TextView) rootView.findViewById(id);
      if (orderDes == null) {
        break missingId;
      }

      id = R.id.order_least_time;
      TextView orderLeastTime = (TextView) rootView.findViewById(id);
      if (orderLeastTime == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = (TextView) rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root cast requires a LinearLayout top element.
      return new LayoutItemNewsBinding((LinearLayout) rootView, itemOrderImage, itemOrderImageLayout,
          orderAuther, orderDes, orderLeastTime, orderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
