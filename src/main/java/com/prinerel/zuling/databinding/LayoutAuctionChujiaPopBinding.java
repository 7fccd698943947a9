/*
 * Binds the layout_auction_chujia_pop layout: a LinearLayout root with a current-price text, add
 * and reduce images, an editable price field, and tvCancel and tvSure texts. inflate builds the
 * view tree and hands it to bind. bind resolves the six children in a fixed order and fails on the
 * first one the layout lacks. The returned object keeps direct references, so callers reach each
 * child without further lookups.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutAuctionChujiaPopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private LayoutAuctionChujiaPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPrice, @NonNull ImageView imgAdd, @NonNull ImageView imgReduce,
      @NonNull EditText price, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.imgAdd = imgAdd;
    this.imgReduce = imgReduce;
    this.price = price;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionChujiaPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height from the XML are not turned
    // into layout parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionChujiaPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; false keeps the return value as the
    // inflated root, so bind receives that root and not the container.
    View root = inflater.inflate(R.layout.layout_auction_chujia_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionChujiaPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. For example, if img_reduce is missing, current_price and img_add pass and the
    // exception names img_reduce.
    missingId: {
      id = R.id.current_price;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_reduce;
      ImageView imgReduce = rootView.findViewById(id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutAuctionChujiaPopBinding((LinearLayout) rootView, currentPrice, imgAdd,
          imgReduce, price, tvCancel, tvSure);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message carries a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
