/*
 * View binding for the activity_adress_list_activity layout. It holds a pull-to-refresh container
 * wrapping a RecyclerView, an empty-state layout with its image, and the title bar. inflate
 * creates the tree, and bind finds the five views by ID. bind throws a NullPointerException that
 * names the first ID it can't find, so none of the fields is ever null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityAdressListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView orderRecyclerview;

  /**
   * SmartRefreshLayout is a library view found by ID like the others.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  private ActivityAdressListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bailEmptyImage, @NonNull RelativeLayout emptyLayout,
      @NonNull RecyclerView orderRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.emptyLayout = emptyLayout;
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
  public static ActivityAdressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_adress_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdressListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups share one exit; the last value written to id is the one reported.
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

      // This resource ID is written in camelCase, unlike the others, and bind uses it exactly as
      // declared.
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

      // The root view has to be a LinearLayout for this cast.
      return new ActivityAdressListActivityBinding((LinearLayout) rootView, bailEmptyImage,
          emptyLayout, orderRecyclerview, refreshLayout, titlebar);
    }
    // Example: if bail_empty_image and empty_layout are found but order_recyclerview is not, the
    // message names order_recyclerview and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
