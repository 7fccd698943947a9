/*
 * Binds the views of activity_parts_list_car_activity under a LinearLayout root: a RecyclerView, a
 * CheckBox, two TextViews, a TitleBar, a RelativeLayout and an ImageView. Both inflate overloads
 * end in bind. bind finds the seven required children in order and either returns the filled
 * holder or throws a NullPointerException naming the first absent id.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityPartsListCarActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView lijiJiesuan;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TextView price;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only bind calls this, and only after all seven lookups succeed, so every public field is
   * non-null.
   */
  private ActivityPartsListCarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bailEmptyImage, @NonNull CheckBox checkAll,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView lijiJiesuan,
      @NonNull RecyclerView orderRecyclerview, @NonNull TextView price,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.checkAll = checkAll;
    this.emptyLayout = emptyLayout;
    this.lijiJiesuan = lijiJiesuan;
    this.orderRecyclerview = orderRecyclerview;
    this.price = price;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartsListCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartsListCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. Attaching is then
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parts_list_car_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartsListCarActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With bail_empty_image and check_all present but empty_layout absent, the break leaves id at
    // R.id.empty_layout, so that name appears in the message.
    missingId: {
      id = R.id.bail_empty_image;
      ImageView bailEmptyImage = rootView.findViewById(id);
      if (bailEmptyImage == null) {
        break missingId;
      }

      id = R.id.check_all;
      // The result is cast to CheckBox, so another view class under check_all throws
      // ClassCastException.
      CheckBox checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.liji_jiesuan;
      TextView lijiJiesuan = rootView.findViewById(id);
      if (lijiJiesuan == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout because of this cast.
      return new ActivityPartsListCarActivityBinding((LinearLayout) rootView, bailEmptyImage,
          checkAll, emptyLayout, lijiJiesuan, orderRecyclerview, price, titlebar);
    }
    // Resolves the id held at the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
