/*
 * Holds typed references into the adapter_linkage_secondary_linear layout: the root LinearLayout,
 * two TextViews, and the root again under a second name. Inflate builds the view tree and hands it
 * to bind. Bind looks up each required child in turn and stops at the first one missing; otherwise
 * it fills a holder whose fields never change.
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

public final class AdapterLinkageSecondaryLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level2Content;

  /**
   * Same object as rootView, exposed under the item's own name.
   */
  @NonNull
  public final LinearLayout level2Item;

  @NonNull
  public final TextView level2Title;

  private AdapterLinkageSecondaryLinearBinding(@NonNull LinearLayout rootView,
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
  public static AdapterLinkageSecondaryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLinkageSecondaryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root, even though attaching, when asked for,
    // happens separately at addView.
    View root = inflater.inflate(R.layout.adapter_linkage_secondary_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLinkageSecondaryLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.level_2_content;
      TextView level2Content = rootView.findViewById(id);
      if (level2Content == null) {
        break missingId;
      }

      // No lookup is needed here: the item view is the layout root itself, so the cast only
      // requires that the root be a LinearLayout.
      LinearLayout level2Item = (LinearLayout) rootView;

      id = R.id.level_2_title;
      TextView level2Title = rootView.findViewById(id);
      // Reached only if level_2_content was found; id now holds level_2_title, so the message
      // names this view.
      if (level2Title == null) {
        break missingId;
      }

      return new AdapterLinkageSecondaryLinearBinding((LinearLayout) rootView, level2Content,
          level2Item, level2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
