/*
 * Binds the layout_home_fuwu__pop layout: a LinearLayout root with baoyang and weixiu text views
 * and a cancel_action image. inflate builds the tree and passes it to bind. bind looks up the
 * three children in order, baoyang, cancel_action, weixiu, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutHomeFuwuPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baoyang;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final TextView weixiu;

  private LayoutHomeFuwuPopBinding(@NonNull LinearLayout rootView, @NonNull TextView baoyang,
      @NonNull ImageView cancelAction, @NonNull TextView weixiu) {
    this.rootView = rootView;
    this.baoyang = baoyang;
    this.cancelAction = cancelAction;
    this.weixiu = weixiu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFuwuPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied as layout
    // parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFuwuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name is used exactly as spelled, with its double underscore, and the parent
    // serves only for layout parameters.
    View root = inflater.inflate(R.layout.layout_home_fuwu__pop, parent, false);
    if (attachToParent) {
      // This adds the view separately so that inflate can return the root itself; it throws if
      // attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFuwuPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id tracks the current lookup, so if weixiu alone is missing, the two earlier checks pass and
    // the exception reports weixiu.
    missingId: {
      id = R.id.baoyang;
      TextView baoyang = rootView.findViewById(id);
      if (baoyang == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      ImageView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.weixiu;
      TextView weixiu = rootView.findViewById(id);
      if (weixiu == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise it throws ClassCastException.
      return new LayoutHomeFuwuPopBinding((LinearLayout) rootView, baoyang, cancelAction, weixiu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
