/*
 * Binds the two required children of activity_parameter_lease_detail, a RecyclerView and a
 * TitleBar, under a LinearLayout root. Inflation routes through bind, which checks the
 * RecyclerView first and then the TitleBar. It throws a NullPointerException naming the first of
 * them that cannot be found.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityParameterLeaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerviewGg;

  @NonNull
  public final TitleBar titlebar;

  private ActivityParameterLeaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecyclerviewGg, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.orderRecyclerviewGg = orderRecyclerviewGg;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParameterLeaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParameterLeaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout parameters come from parent, then attaches by hand only when
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_parameter_lease_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParameterLeaseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only two ids are checked here, so a layout lacking both reports order_recyclerview_gg, the
    // first in order.
    missingId: {
      id = R.id.order_recyclerview_gg;
      RecyclerView orderRecyclerviewGg = rootView.findViewById(id);
      if (orderRecyclerviewGg == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityParameterLeaseDetailBinding((LinearLayout) rootView, orderRecyclerviewGg,
          titlebar);
    }
    // Resolves the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
