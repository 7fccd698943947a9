/*
 * Binds the shared title layout, a RelativeLayout holding a back ImageView and two TextViews, to
 * typed fields. Inflation through either overload ends in bind, which can also wrap a title view
 * already present in another hierarchy. bind requires all three ids and throws on the first one it
 * cannot find.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three children are found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleRight;

  /**
   * Private; bind guarantees all three views are non-null before calling it.
   */
  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBack,
      @NonNull TextView titleContent, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding it to the parent is a
    // separate step.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    // addView is called on parent directly, so true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup exits here with id left at the missing view's id for the error below.
    missingId: {
      // Checked first, so a layout lacking both title_back and title_right reports title_back.
      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      // The view given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutTitleBinding((RelativeLayout) rootView, titleBack, titleContent, titleRight);
    }
    // Produces the package:type/entry resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
