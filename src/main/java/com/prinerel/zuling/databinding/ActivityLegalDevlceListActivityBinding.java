/*
 * Collects the views of the activity_legal_devlce_list_activity layout, whose root is a
 * LinearLayout, into typed final fields. inflate builds the tree, bind looks up nine required
 * views by id in a fixed order, and the private constructor stores them. The first id bind cannot
 * find ends it with a NullPointerException that names it. Here the ids tv_leixing, tv_pingpai and
 * tv_xinghao are read as CheckBox, while the two detail bindings read the same names as TextView;
 * each lookup searches only this layout's tree, so a type mismatch would surface as
 * ClassCastException at that lookup.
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

public final class ActivityLegalDevlceListActivityBinding implements ViewBinding {
  /**
   * Root view typed as LinearLayout, unlike the RelativeLayout roots of the detail bindings;
   * getRoot returns it.
   */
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

  private ActivityLegalDevlceListActivityBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLegalDevlceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalDevlceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate runs with attachToRoot false, so the result is the layout's own root; the parent,
    // when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_legal_devlce_list_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalDevlceListActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // If empty_layout is absent, bail_empty_image is found first, id is left at R.id.empty_layout,
    // and the break skips the remaining seven lookups.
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

      // Runs only when all nine views exist; the cast requires the view passed to bind to be a
      // LinearLayout.
      return new ActivityLegalDevlceListActivityBinding((LinearLayout) rootView, bailEmptyImage,
          emptyLayout, orderRecyclerview, refreshLayout, titlebar, tvLeixing, tvPingpai, tvXinghao,
          tvZl);
    }
    // The message carries the id's resource name rather than its integer value, so the failing
    // view can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
