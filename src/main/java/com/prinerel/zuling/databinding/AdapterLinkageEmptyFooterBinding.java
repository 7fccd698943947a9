/*
 * Wraps the adapter_linkage_empty_footer layout, a LinearLayout root with no referenced children.
 * bind only null-checks and casts the root, and inflate is the usual inflate, optionally attach,
 * then bind.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class AdapterLinkageEmptyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterLinkageEmptyFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_linkage_empty_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root throws with the literal message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new AdapterLinkageEmptyFooterBinding((LinearLayout) rootView);
  }
}
