/*
 * Gives typed access to the eight child views of the activity_search_all layout, which include two
 * TagFlowLayout views and an EditText. inflate builds the layout detached and calls bind. bind
 * fetches each view by id in turn and throws, naming the first absent id, so a returned binding
 * has no null fields.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchAllBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind casts the incoming view to LinearLayout, so a root of
   * another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TagFlowLayout hotFlow;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Button sure;

  /**
   * Reachable only from bind, after all eight views passed their null checks; the final fields
   * keep the binding tied to one tree.
   */
  private ActivitySearchAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText edit, @NonNull TagFlowLayout flow, @NonNull LinearLayout historyLayout,
      @NonNull TagFlowLayout hotFlow, @NonNull LinearLayout hotLayout, @NonNull ImageView imgBack,
      @NonNull Button sure) {
    this.rootView = rootView;
    this.clear = clear;
    this.edit = edit;
    this.flow = flow;
    this.historyLayout = historyLayout;
    this.hotFlow = hotFlow;
    this.hotLayout = hotLayout;
    this.imgBack = imgBack;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but false keeps the inflater returning
    // the root itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_search_all, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order from clear to sure decides which id the exception names when more than
      // one view is absent.
      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.flow;
      TagFlowLayout flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.hot_flow;
      TagFlowLayout hotFlow = rootView.findViewById(id);
      if (hotFlow == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearLayout hotLayout = rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast to LinearLayout is the last step that can still fail.
      return new ActivitySearchAllBinding((LinearLayout) rootView, clear, edit, flow, historyLayout,
          hotFlow, hotLayout, imgBack, sure);
    }
    // Names the view whose lookup failed. If only hot_flow is absent, the message ends with
    // "com.prinerel.zuling:id/hot_flow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
