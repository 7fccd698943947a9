/*
 * Binds the activity_secound_devlce_list_activity layout, whose root must be a LinearLayout.
 * inflate builds the views and passes the root to bind, which checks nine child ids in order. It
 * constructs the immutable holder only when all nine are present. A missing id ends in a
 * NullPointerException naming it, so callers never get a half-filled object.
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

public final class ActivitySecoundDevlceListActivityBinding implements ViewBinding {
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
   * tvLeixing, tvPingpai and tvXinghao are CheckBox here, while the views under the same ids are
   * TextView in the device detail binding. Each binding casts to its own layout's class, so the
   * two do not conflict.
   */
  @NonNull
  public final CheckBox tvLeixing;

  @NonNull
  public final CheckBox tvPingpai;

  @NonNull
  public final CheckBox tvXinghao;

  @NonNull
  public final CheckBox tvZl;

  private ActivitySecoundDevlceListActivityBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySecoundDevlceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecoundDevlceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below, so the returned binding always wraps
    // the inflated LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.activity_secound_devlce_list_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecoundDevlceListActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bail_empty_image;
      // The first failed lookup stops the chain. For example, if only tv_zl is missing, the eight
      // earlier lookups succeed and the message names tv_zl.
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

      // Casting the root to LinearLayout fails with a ClassCastException if the layout root is of
      // any other class.
      return new ActivitySecoundDevlceListActivityBinding((LinearLayout) rootView, bailEmptyImage,
          emptyLayout, orderRecyclerview, refreshLayout, titlebar, tvLeixing, tvPingpai, tvXinghao,
          tvZl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
