/*
 * Binds the nine required child views of the activity_devlce_list_activity layout to typed public
 * fields, including a RecyclerView, a SmartRefreshLayout and four CheckBoxes. Control passes from
 * either inflate overload into bind. bind resolves every id against the root and constructs the
 * binding only when none is missing; otherwise it throws for the first missing id.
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

public final class ActivityDevlceListActivityBinding implements ViewBinding {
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

  @NonNull
  public final CheckBox tvLeixing;

  @NonNull
  public final CheckBox tvPingpai;

  @NonNull
  public final CheckBox tvXinghao;

  @NonNull
  public final CheckBox tvZl;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityDevlceListActivityBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDevlceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout parameters are ignored and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevlceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself. Any non-null
    // parent is used only to build layout parameters, and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.activity_devlce_list_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevlceListActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Only a return leaves this block normally, so any break lands on the error lines with id
    // holding the failed lookup.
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
      // The ids tv_leixing through tv_zl must resolve to CheckBox or a subclass. A view of another
      // class fails the implicit cast with ClassCastException.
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

      // Casting the root demands a LinearLayout; another root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityDevlceListActivityBinding((LinearLayout) rootView, bailEmptyImage,
          emptyLayout, orderRecyclerview, refreshLayout, titlebar, tvLeixing, tvPingpai, tvXinghao,
          tvZl);
    }
    // getResourceName gives the readable name of the failed id for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
