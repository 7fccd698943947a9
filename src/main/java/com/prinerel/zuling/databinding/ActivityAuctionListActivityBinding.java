/*
 * Gives typed access to the views of the activity_auction_list_activity layout, a LinearLayout
 * root holding a RecyclerView inside a SmartRefreshLayout, an empty-state RelativeLayout with an
 * image, a TitleBar and four CheckBoxes. Either inflate overload creates the tree and passes the
 * root to bind. bind resolves the nine children by id and throws naming the first one not found.
 * Otherwise it creates the binding through the private constructor, and the views are then read
 * through the public final fields.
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

public final class ActivityAuctionListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * R.id.tv_leixing, tv_pingpai and tv_xinghao are the same id constants that
   * ActivityAuctionDetailBinding binds as TextViews. Here they are bound as CheckBoxes because
   * each binding searches only its own root and uses the type its layout declares.
   */
  @NonNull
  public final CheckBox tvLeixing;

  @NonNull
  public final CheckBox tvPingpai;

  @NonNull
  public final CheckBox tvXinghao;

  @NonNull
  public final CheckBox tvZl;

  private ActivityAuctionListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bailEmptyImage, @NonNull RelativeLayout emptyLayout,
      @NonNull RecyclerView orderRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titlebar, @NonNull CheckBox tvLeixing, @NonNull CheckBox tvPingpai,
      @NonNull CheckBox tvXinghao, @NonNull CheckBox tvZl) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.emptyLayout = emptyLayout;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvLeixing = tvLeixing;
    this.tvPingpai = tvPingpai;
    this.tvXinghao = tvXinghao;
    this.tvZl = tvZl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no parent-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, so bind receives the view it expects
    // even when the caller asked to attach.
    View root = inflater.inflate(R.layout.activity_auction_list_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionListActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out with id left at the failing id. For instance, if only tv_zl is
    // missing, the first eight lookups succeed and id is R.id.tv_zl at the throw.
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

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      // This id is the camel-case refreshLayout, unlike the snake_case ids around it; the lookup
      // uses it exactly as declared.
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

      id = R.id.tv_leixing;
      // The assignment casts the found view to CheckBox, so a view of another class under this id
      // raises ClassCastException here rather than the missing-view error.
      CheckBox tvLeixing = rootView.findViewById(id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_pingpai;
      CheckBox tvPingpai = rootView.findViewById(id);
      if (tvPingpai == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      CheckBox tvXinghao = rootView.findViewById(id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      CheckBox tvZl = rootView.findViewById(id);
      if (tvZl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the arguments follow the
      // constructor's parameter order.
      return new ActivityAuctionListActivityBinding((LinearLayout) rootView, bailEmptyImage,
          emptyLayout, orderRecyclerview, refreshLayout, titlebar, tvLeixing, tvPingpai, tvXinghao,
          tvZl);
    }
    // Reached only via a break, so id is the first id in lookup order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
