/*
 * Binds an ExpandableListView, a RecyclerView and a TitleBar from activity_parts_one under a
 * LinearLayout root. Inflation hands the root to bind, which looks up the three ids in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityPartsOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private; bind is the only caller, after all three lookups passed.
   */
  private ActivityPartsOneBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull RecyclerView orderRecyclerview,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.orderRecyclerview = orderRecyclerview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_parts_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartsOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is camel-case and must match the layout's id exactly. If it is absent, the method
      // stops here without looking up the other two.
      id = R.id.expandableListView;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityPartsOneBinding((LinearLayout) rootView, expandableListView,
          orderRecyclerview, titlebar);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
