/*
 * Binds the layout_chujia_history_pop_list layout: a LinearLayout root holding a cancel_action
 * image and an rv_list RecyclerView. inflate builds the tree and passes it to bind. bind checks
 * cancel_action first and then rv_list, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutChujiaHistoryPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final RecyclerView rvList;

  private LayoutChujiaHistoryPopListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelAction, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChujiaHistoryPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChujiaHistoryPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when a parent is given, so bind can
    // cast it to LinearLayout.
    View root = inflater.inflate(R.layout.layout_chujia_history_pop_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChujiaHistoryPopListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel_action;
      ImageView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The generic findViewById casts to RecyclerView, so a view with this ID of another class
      // fails with ClassCastException rather than a null result.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutChujiaHistoryPopListBinding((LinearLayout) rootView, cancelAction, rvList);
    }
    // id still holds the ID that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
