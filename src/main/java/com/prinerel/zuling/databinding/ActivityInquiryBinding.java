/*
 * Binds the inquiry layout's six required children to typed fields: an empty-state image and
 * container, a SegmentTabLayout, a RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate
 * overloads end in bind. bind resolves the ids in declaration order and builds the binding only
 * after all six are found; the first failure throws with that id's name.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SegmentTabLayout myOrderListTabLayout;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivityInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bailEmptyImage, @NonNull RelativeLayout emptyLayout,
      @NonNull SegmentTabLayout myOrderListTabLayout, @NonNull RecyclerView orderRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.emptyLayout = emptyLayout;
    this.myOrderListTabLayout = myOrderListTabLayout;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout parameters are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not parent; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_inquiry, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Leaving this block by break skips the return, so the lines after it run only when a lookup
    // came back null.
    missingId: {
      id = R.id.bail_empty_image;
      ImageView bailEmptyImage = rootView.findViewById(id);
      if (bailEmptyImage == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.my_order_list_tab_layout;
      // This id must resolve to the app's own SegmentTabLayout class; a view of another type fails
      // the implicit cast with ClassCastException.
      SegmentTabLayout myOrderListTabLayout = rootView.findViewById(id);
      if (myOrderListTabLayout == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInquiryBinding((LinearLayout) rootView, bailEmptyImage, emptyLayout,
          myOrderListTabLayout, orderRecyclerview, refreshLayout, titlebar);
    }
    // Turns the failing id into its full resource name; an id these resources do not know throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
