/*
 * Wraps R.layout.item_chose_area, whose root is a ConstraintLayout holding a single CheckBox at
 * chk_area. Inflate builds the tree and passes its root to bind, which throws a
 * NullPointerException naming chk_area if that view is absent.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class ItemChoseAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkArea;

  /**
   * Private; reached only after bind has found the CheckBox.
   */
  private ItemChoseAreaBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkArea) {
    this.rootView = rootView;
    this.chkArea = chkArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_chose_area, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoseAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chk_area;
      CheckBox chkArea = rootView.findViewById(id);
      if (chkArea == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemChoseAreaBinding((ConstraintLayout) rootView, chkArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
