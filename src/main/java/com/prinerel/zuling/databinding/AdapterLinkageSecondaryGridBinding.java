/*
 * Ties the adapter_linkage_secondary_grid layout to two TextViews found by ID and to its
 * LinearLayout root. The root is exposed twice, as getRoot and as level2Item. bind checks the two
 * IDs in order and throws NullPointerException naming the first one missing. inflate builds the
 * tree unattached, adds it to a parent on request and hands the root to bind.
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

public final class AdapterLinkageSecondaryGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level2Content;

  @NonNull
  public final LinearLayout level2Item;

  @NonNull
  public final TextView level2Title;

  /**
   * rootView and level2Item are the same object when called from bind, so changes through either
   * reference affect one view.
   */
  private AdapterLinkageSecondaryGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView level2Content, @NonNull LinearLayout level2Item,
      @NonNull TextView level2Title) {
    this.rootView = rootView;
    this.level2Content = level2Content;
    this.level2Item = level2Item;
    this.level2Title = level2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLinkageSecondaryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLinkageSecondaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself, which bind both casts and uses as level2Item;
    // attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_linkage_secondary_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLinkageSecondaryGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If level_2_content is missing, the break leaves id on that ID and the throw names it.
      id = R.id.level_2_content;
      TextView level2Content = rootView.findViewById(id);
      if (level2Content == null) {
        break missingId;
      }

      // No lookup is made because the root itself is this item, so id is not updated here. A root
      // that is not a LinearLayout throws ClassCastException at this line, before level_2_title is
      // checked.
      LinearLayout level2Item = (LinearLayout) rootView;

      id = R.id.level_2_title;
      TextView level2Title = rootView.findViewById(id);
      if (level2Title == null) {
        break missingId;
      }

      return new AdapterLinkageSecondaryGridBinding((LinearLayout) rootView, level2Content,
          level2Item, level2Title);
    }
    // id is either level_2_content or level_2_title here, since the root is never looked up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
