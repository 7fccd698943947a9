/*
 * Binds the dialog_center_loading layout: a LinearLayout root holding an XPopup LoadingView and a
 * title TextView. Both inflate overloads finish in bind, which finds the two children in order and
 * throws for the first one missing, so every returned holder has both.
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
import com.lxj.xpopup.widget.LoadingView;

public final class DialogCenterLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as XPopup's LoadingView; if the view under loadview is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingView loadview;

  @NonNull
  public final TextView tvTitle;

  private DialogCenterLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loadview = loadview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root; adding the root, when attachToParent is true,
    // happens just below.
    View root = inflater.inflate(R.layout.dialog_center_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadview;
      LoadingView loadview = rootView.findViewById(id);
      if (loadview == null) {
        break missingId;
      }

      // Checked only after loadview was found; if tv_title is missing, id holds R.id.tv_title and
      // the message names it.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCenterLoadingBinding((LinearLayout) rootView, loadview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
