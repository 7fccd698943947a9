/*
 * Ties the adapter_linkage_secondary_header layout to typed references: its root LinearLayout and
 * the secondary_header TextView. Both inflate overloads end in bind. Bind is also the entry point
 * for a view inflated elsewhere, so every instance passes the same lookup check.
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

public final class AdapterLinkageSecondaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView secondaryHeader;

  /**
   * Private, so bind is the only way to get an instance, and both fields are always non-null.
   */
  private AdapterLinkageSecondaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView secondaryHeader) {
    this.rootView = rootView;
    this.secondaryHeader = secondaryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLinkageSecondaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLinkageSecondaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; that is done by hand below, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_linkage_secondary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLinkageSecondaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondary_header;
      TextView secondaryHeader = rootView.findViewById(id);
      // A break leaves id at the failing lookup, so the exception below names that view, for
      // example a name ending in id/secondary_header.
      if (secondaryHeader == null) {
        break missingId;
      }

      return new AdapterLinkageSecondaryHeaderBinding((LinearLayout) rootView, secondaryHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
