/*
 * Binds the layout_home_order layout: a LinearLayout root with a nested LinearLayout,
 * home_order_notice2_layout, and two text views. inflate builds the tree and hands it to bind.
 * bind finds the three children in declaration order and throws a NullPointerException naming the
 * first missing one. Callers then use the fields directly instead of searching the tree again.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutHomeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than a text view, so callers can act on the whole group, such as its
   * visibility, through this one reference.
   */
  @NonNull
  public final LinearLayout homeOrderNotice2Layout;

  @NonNull
  public final TextView homeOrderText1;

  @NonNull
  public final TextView homeOrderText2;

  private LayoutHomeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeOrderNotice2Layout, @NonNull TextView homeOrderText1,
      @NonNull TextView homeOrderText2) {
    this.rootView = rootView;
    this.homeOrderNotice2Layout = homeOrderNotice2Layout;
    this.homeOrderText1 = homeOrderText1;
    this.homeOrderText2 = homeOrderText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes from the XML stay unapplied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which bind then casts; the parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.layout_home_order, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id changes before each findViewById, so a break leaves it on the failing view. For example,
    // if home_order_text2 is missing, the first two checks pass and the message names
    // home_order_text2.
    missingId: {
      id = R.id.home_order_notice2_layout;
      LinearLayout homeOrderNotice2Layout = rootView.findViewById(id);
      if (homeOrderNotice2Layout == null) {
        break missingId;
      }

      id = R.id.home_order_text1;
      TextView homeOrderText1 = rootView.findViewById(id);
      if (homeOrderText1 == null) {
        break missingId;
      }

      id = R.id.home_order_text2;
      TextView homeOrderText2 = rootView.findViewById(id);
      if (homeOrderText2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws if the root is not a
      // LinearLayout.
      return new LayoutHomeOrderBinding((LinearLayout) rootView, homeOrderNotice2Layout,
          homeOrderText1, homeOrderText2);
    }
    // getResourceName gives the readable resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
