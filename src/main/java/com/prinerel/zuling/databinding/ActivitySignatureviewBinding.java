/*
 * Binds the activity_signatureview layout, rooted at a LinearLayout, to an XUI SignatureView, a
 * title bar and a TextView under R.id.tv_submit. bind checks these three ids in that order and
 * constructs the holder only when all three exist. Otherwise it throws a NullPointerException
 * naming the first one missing.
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
import com.xuexiang.xui.widget.imageview.SignatureView;

public final class ActivitySignatureviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as XUI's SignatureView so callers use its API without a cast; bind fails with a
   * ClassCastException if the view under R.id.signature_view is of another class.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySignatureviewBinding(@NonNull LinearLayout rootView,
      @NonNull SignatureView signatureView, @NonNull TitleBar titlebar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.signatureView = signatureView;
    this.titlebar = titlebar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, which keeps the inflated root as the bound view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signatureview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureviewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.signature_view;
      SignatureView signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ActivitySignatureviewBinding((LinearLayout) rootView, signatureView, titlebar,
          tvSubmit);
    }
    // With signature_view present but titlebar absent, id holds R.id.titlebar here and the message
    // ends in id/titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
