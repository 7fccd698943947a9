/*
 * Binds a row with a delete image, a title and a nested RecyclerView under a RelativeLayout root.
 * Both inflate overloads build the row and pass it to bind. bind checks the three children in turn
 * and builds the instance only when all are present. The fields expose each view as its concrete
 * type, so the call site needs no casts.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class ItemParameterPkOneListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView orderRecyclerviewOne;

  @NonNull
  public final TextView title;

  private ItemParameterPkOneListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RecyclerView orderRecyclerviewOne,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.orderRecyclerviewOne = orderRecyclerviewOne;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParameterPkOneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root with no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParameterPkOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but attach is false, so adding happens only in the
    // branch below.
    View root = inflater.inflate(R.layout.item_parameter_pk_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParameterPkOneListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The check order is img_delete, order_recyclerview_one, title; the first null stops the
      // search and its id goes into the message. For instance, a layout lacking only title reports
      // ":id/title".
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.order_recyclerview_one;
      RecyclerView orderRecyclerviewOne = rootView.findViewById(id);
      if (orderRecyclerviewOne == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemParameterPkOneListBinding((RelativeLayout) rootView, imgDelete,
          orderRecyclerviewOne, title);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
