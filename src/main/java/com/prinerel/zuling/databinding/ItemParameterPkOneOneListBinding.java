/*
 * Binds a LinearLayout row that carries a title text and a nested RecyclerView. inflate creates
 * the row from its own layout and runs bind. bind insists on both children before storing them in
 * final fields, and getRoot then returns that same row root. No adapter or layout manager is set
 * on the RecyclerView here.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class ItemParameterPkOneOneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerviewOne;

  @NonNull
  public final TextView title;

  private ItemParameterPkOneOneListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecyclerviewOne, @NonNull TextView title) {
    this.rootView = rootView;
    this.orderRecyclerviewOne = orderRecyclerviewOne;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParameterPkOneOneListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParameterPkOneOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_parameter_pk_one_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParameterPkOneOneListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked before the title, so when both are absent the exception names
      // order_recyclerview_one.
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

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new ItemParameterPkOneOneListBinding((LinearLayout) rootView, orderRecyclerviewOne,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
