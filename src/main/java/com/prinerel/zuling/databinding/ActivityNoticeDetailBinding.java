/*
 * Gives typed, non-null access to the activity_notice_detail layout: title and time TextViews, a
 * WebView, an orderLll TextView and a titlebar under a LinearLayout root. Either inflate method
 * inflates the layout and passes the root to bind, which can also be used on a root that is
 * already inflated. bind resolves the five children by id in order and throws on the first one it
 * cannot find, so every field of a returned instance is set.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderLll;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView orderLll,
      @NonNull TitleBar titlebar, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.orderLll = orderLll;
    this.titlebar = titlebar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root. Attaching is done separately below, so
    // bind never searches the parent.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is order_lll, titlebar, tv_time, tv_title, webview. With tv_title and webview both
    // absent, tv_title is reported, because its lookup fails first.
    missingId: {
      id = R.id.order_lll;
      TextView orderLll = rootView.findViewById(id);
      if (orderLll == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Otherwise ClassCastException is thrown even
      // when all children were found.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, orderLll, titlebar, tvTime,
          tvTitle, webview);
    }
    // The failed id is turned into its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
