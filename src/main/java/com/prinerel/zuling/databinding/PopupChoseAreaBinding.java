/*
 * Binds the popup_chose_area layout, a LinearLayout root containing a LinkageRecyclerView and two
 * RecyclerViews. inflate creates the tree without attaching, adds it to parent when attachToParent
 * is set, and passes the root to bind. bind resolves linkage, order_recyclerview and
 * order_recyclerview2 in that order and builds the holder only when all three exist. Otherwise it
 * throws a NullPointerException naming the first id not found.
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
import com.kunminx.linkage.LinkageRecyclerView;

public final class PopupChoseAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final RecyclerView orderRecyclerview2;

  private PopupChoseAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinkageRecyclerView linkage, @NonNull RecyclerView orderRecyclerview,
      @NonNull RecyclerView orderRecyclerview2) {
    this.rootView = rootView;
    this.linkage = linkage;
    this.orderRecyclerview = orderRecyclerview;
    this.orderRecyclerview2 = orderRecyclerview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_chose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChoseAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree below rootView, so these views may be nested at
      // any depth.
      id = R.id.linkage;
      LinkageRecyclerView linkage = rootView.findViewById(id);
      if (linkage == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_recyclerview2;
      RecyclerView orderRecyclerview2 = rootView.findViewById(id);
      if (orderRecyclerview2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; all three children are non-null at this
      // point.
      return new PopupChoseAreaBinding((LinearLayout) rootView, linkage, orderRecyclerview,
          orderRecyclerview2);
    }
    // Example: with order_recyclerview2 absent, the first two lookups succeed, the third breaks
    // out, and id still holds R.id.order_recyclerview2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
