/*
 * Binds a row that holds a title and a nested RecyclerView, so one list item carries its own inner
 * list. The inflate overloads produce the row and route it through bind. bind requires both
 * children before the private constructor stores them as final fields. No adapter or layout
 * manager is set on the RecyclerView here.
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

public final class ItemParameterOneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerviewOne;

  @NonNull
  public final TextView title;

  private ItemParameterOneListBinding(@NonNull LinearLayout rootView,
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
  public static ItemParameterOneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParameterOneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next lines, when asked for.
    View root = inflater.inflate(R.layout.item_parameter_one_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParameterOneListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if it and title are both missing, the error names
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

      return new ItemParameterOneListBinding((LinearLayout) rootView, orderRecyclerviewOne, title);
    }
    // The id becomes a readable "package:id/name" string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
