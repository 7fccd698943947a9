/*
 * Binds the address item layout: the adress and name labels, a check box, and the text views
 * tvEdit, tvDelete and tvMyAuction, all under a LinearLayout root. inflate creates the layout and
 * delegates to bind. bind fails with a NullPointerException at the first of its six ids that it
 * cannot find.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutItemMyadressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adress;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMyAuction;

  private LayoutItemMyadressBinding(@NonNull LinearLayout rootView, @NonNull TextView adress,
      @NonNull CheckBox cbCheck, @NonNull TextView name, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvMyAuction) {
    this.rootView = rootView;
    this.adress = adress;
    this.cbCheck = cbCheck;
    this.name = name;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMyAuction = tvMyAuction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyadressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyadressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters suited to the parent's
    // type.
    View root = inflater.inflate(R.layout.layout_item_myadress, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyadressBinding bind(@NonNull View rootView) {
    int id;
    // Each found view stays a local and reaches the constructor only after all six are found, so a
    // failed bind creates no binding object.
    missingId: {
      id = R.id.adress;
      TextView adress = (TextView) rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_my_auction;
      TextView tvMyAuction = (TextView) rootView.findViewById(id);
      if (tvMyAuction == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so the layout's top element must be a
      // LinearLayout.
      return new LayoutItemMyadressBinding((LinearLayout) rootView, adress, cbCheck, name, tvDelete,
          tvEdit, tvMyAuction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
