/*
 * Holds typed references to the views of activity_parts_list_activity, whose root is a
 * RelativeLayout containing a SmartRefreshLayout, a RecyclerView, a MaterialSearchView, a TitleBar
 * and four CheckBox views among others. Inflation and bind share one path. bind looks up each id
 * in turn and builds the holder once all eleven exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

public final class ActivityPartsListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final TitleBar titlebar;

  /**
   * tvPrice is a CheckBox here, although the tv prefix holds TextViews elsewhere.
   * ActivityPartsDetailBinding has a TextView under the same tv_price id, and each binding only
   * sees its own layout.
   */
  @NonNull
  public final CheckBox tvPrice;

  @NonNull
  public final CheckBox tvShangping;

  @NonNull
  public final CheckBox tvXl;

  @NonNull
  public final CheckBox tvZl;

  /**
   * Private; instances come only from bind, after every argument was found.
   */
  private ActivityPartsListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bailEmptyImage, @NonNull RelativeLayout emptyLayout,
      @NonNull LinearLayout headerContainer, @NonNull RecyclerView orderRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MaterialSearchView searchView,
      @NonNull TitleBar titlebar, @NonNull CheckBox tvPrice, @NonNull CheckBox tvShangping,
      @NonNull CheckBox tvXl, @NonNull CheckBox tvZl) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.emptyLayout = emptyLayout;
    this.headerContainer = headerContainer;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.titlebar = titlebar;
    this.tvPrice = tvPrice;
    this.tvShangping = tvShangping;
    this.tvXl = tvXl;
    this.tvZl = tvZl;
  }

  /**
   * Returns the RelativeLayout root with no cast needed at the call site.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. parent still
    // supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parts_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartsListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with refreshLayout present but search_view absent, id is R.id.search_view when the
    // block is left, and the later titlebar and CheckBox lookups are skipped.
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

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others, and must match the layout's id exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Each CheckBox lookup casts the found view, so a non-CheckBox under one of these ids throws
      // ClassCastException rather than the missing-view error.
      CheckBox tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shangping;
      CheckBox tvShangping = rootView.findViewById(id);
      if (tvShangping == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      CheckBox tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      CheckBox tvZl = rootView.findViewById(id);
      if (tvZl == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ActivityPartsListActivityBinding((RelativeLayout) rootView, bailEmptyImage,
          emptyLayout, headerContainer, orderRecyclerview, refreshLayout, searchView, titlebar,
          tvPrice, tvShangping, tvXl, tvZl);
    }
    // Names the failing resource, in package:type/entry form, in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
