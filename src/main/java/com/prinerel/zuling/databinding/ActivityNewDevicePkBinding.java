/*
 * Gives typed, non-null access to the two children of the activity_new_device_pk layout, a
 * RecyclerView and a titlebar, under a LinearLayout root. The inflate methods inflate the layout
 * and pass the root to bind. bind checks both children in order and throws if either is missing.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityNewDevicePkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  private ActivityNewDevicePkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDevicePkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere; the caller places getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDevicePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, so bind gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_new_device_pk, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDevicePkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // recyclerView is checked before titlebar, so if both are missing the message names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNewDevicePkBinding((LinearLayout) rootView, recyclerView, titlebar);
    }
    // The id from the break is resolved to a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
