/*
 * Binds the fragment_order layout, whose root is a LinearLayout, to eight child views, among them
 * a SegmentTabLayout, a SmartRefreshLayout and a RecyclerView. The inflate methods create the tree
 * and hand it to bind, which finds each child by id and throws if any is missing, so every public
 * field is non-null once the binding exists.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; a root of any other type fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SegmentTabLayout myOrderListTabLayout;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button sure;

  /**
   * Private; it is reached only from bind after all eight lookups have succeeded.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView bailEmptyImage,
      @NonNull EditText edit, @NonNull RelativeLayout emptyLayout, @NonNull ImageView imgBack,
      @NonNull SegmentTabLayout myOrderListTabLayout, @NonNull RecyclerView orderRecyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Button sure) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.edit = edit;
    this.emptyLayout = emptyLayout;
    this.imgBack = imgBack;
    this.myOrderListTabLayout = myOrderListTabLayout;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, so bind
    // searches from the layout's own root; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still set to the id just searched, and
    // the lines after the block report it.
    missingId: {
      id = R.id.bail_empty_image;
      ImageView bailEmptyImage = rootView.findViewById(id);
      if (bailEmptyImage == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.my_order_list_tab_layout;
      SegmentTabLayout myOrderListTabLayout = rootView.findViewById(id);
      if (myOrderListTabLayout == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      // Here the refresh layout is a descendant found by id, so it is null-checked like the other
      // views; in FragmentOrderlistBinding the same field is the root itself.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentOrderBinding((LinearLayout) rootView, bailEmptyImage, edit, emptyLayout,
          imgBack, myOrderListTabLayout, orderRecyclerview, refreshLayout, sure);
    }
    // Resolves the failed id to its resource name for the message; for example, a missing button
    // yields the name of R.id.sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
