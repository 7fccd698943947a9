/*
 * Gives typed, non-null access to the nine child views of the activity_news_list_activity layout
 * under a LinearLayout root. The layout holds two TextViews, baoyang and weixiu, a TabSegment with
 * a ViewPager, and an empty-state image and container beside a RecyclerView inside a
 * SmartRefreshLayout, plus a titlebar. The inflate methods delegate to bind, which can also take a
 * root that is already inflated. bind checks every child by id in a fixed order and throws on the
 * first missing one, so no field of a returned binding is null. The root is exposed only through
 * getRoot.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinerel.zuling.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityNewsListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final TextView baoyang;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Bound from the id my_order_list_tab_layout. The field name and the id differ in form, so a
   * renamed id must be updated in bind.
   */
  @NonNull
  public final TabSegment myOrderListTabLayout;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView weixiu;

  private ActivityNewsListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bailEmptyImage, @NonNull TextView baoyang,
      @NonNull ViewPager contentViewPager, @NonNull RelativeLayout emptyLayout,
      @NonNull TabSegment myOrderListTabLayout, @NonNull RecyclerView orderRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar,
      @NonNull TextView weixiu) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.baoyang = baoyang;
    this.contentViewPager = contentViewPager;
    this.emptyLayout = emptyLayout;
    this.myOrderListTabLayout = myOrderListTabLayout;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.weixiu = weixiu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view returned here is the layout's own root,
    // which bind searches.
    View root = inflater.inflate(R.layout.activity_news_list_activity, parent, false);
    // If attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow field order: bail_empty_image, baoyang, contentViewPager, empty_layout,
    // my_order_list_tab_layout, order_recyclerview, refreshLayout, titlebar, weixiu. If both
    // contentViewPager and weixiu were missing, id would stop at contentViewPager, and that is the
    // view reported.
    missingId: {
      id = R.id.bail_empty_image;
      ImageView bailEmptyImage = rootView.findViewById(id);
      if (bailEmptyImage == null) {
        break missingId;
      }

      id = R.id.baoyang;
      TextView baoyang = rootView.findViewById(id);
      if (baoyang == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.my_order_list_tab_layout;
      TabSegment myOrderListTabLayout = rootView.findViewById(id);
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

      // This is the ninth and last lookup. Only after it succeeds is the binding built.
      id = R.id.weixiu;
      TextView weixiu = rootView.findViewById(id);
      if (weixiu == null) {
        break missingId;
      }

      // The constructor arguments follow field order, not lookup names. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityNewsListActivityBinding((LinearLayout) rootView, bailEmptyImage, baoyang,
          contentViewPager, emptyLayout, myOrderListTabLayout, orderRecyclerview, refreshLayout,
          titlebar, weixiu);
    }
    // Reached only via a break. The id is converted to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
