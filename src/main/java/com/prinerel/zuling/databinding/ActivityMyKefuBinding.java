/*
 * Gives typed, non-null access to the three views of the activity_my_kefu layout: the phone and
 * time TextViews and the titlebar. The two inflate methods inflate the layout and delegate to
 * bind. bind resolves each child by id and throws on the first one it cannot find, so every field
 * of a returned binding is set.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityMyKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titlebar;

  private ActivityMyKefuBinding(@NonNull LinearLayout rootView, @NonNull TextView phone,
      @NonNull TextView time, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.phone = phone;
    this.time = time;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, so the returned root is always this layout's own
    // view.
    View root = inflater.inflate(R.layout.activity_my_kefu, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKefuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go phone, time, titlebar. If time and titlebar were both missing, time is named in
    // the exception.
    missingId: {
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyKefuBinding((LinearLayout) rootView, phone, time, titlebar);
    }
    // Only a break from the block leads here, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
