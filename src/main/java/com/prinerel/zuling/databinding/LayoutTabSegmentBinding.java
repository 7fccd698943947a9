/*
 * Binds the tab-segment layout, a RelativeLayout holding a LinearLayout, a MsgView and a title
 * TextView, to typed fields. Callers inflate through either inflate overload or pass an existing
 * view to bind. bind looks up the three ids in order and throws naming the first that is missing.
 * Otherwise it returns a read-only holder for that tab view.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.tablayout.MsgView;

public final class LayoutTabSegmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Only bind constructs this, after every argument has been checked for null.
   */
  private LayoutTabSegmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTap,
      @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below does it instead,
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSegmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any miss, control leaves the block with id naming the view that was not found.
    missingId: {
      // Order matters only for error reporting: if ll_tap and tv_tab_title are both absent, ll_tap
      // is named.
      id = R.id.ll_tap;
      LinearLayout llTap = rootView.findViewById(id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      // Assigned to MsgView at the call site, so a view with this id of another class throws
      // ClassCastException rather than reaching the null check.
      MsgView rtvMsgTip = rootView.findViewById(id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout.
      return new LayoutTabSegmentBinding((RelativeLayout) rootView, llTap, rtvMsgTip, tvTabTitle);
    }
    // Turns id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
