/*
 * Binds the dialog_protocol layout, whose root is a LinearLayout, to three typed TextView fields.
 * inflate produces the tree and delegates to bind, which checks the three views in order and
 * either builds the instance or throws, naming the first absent id.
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

public final class DialogProtocolBinding implements ViewBinding {
  /**
   * getRoot here returns a LinearLayout, and the cast in bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView protocolAgree;

  @NonNull
  public final TextView protocolCancel;

  @NonNull
  public final TextView protocolContent;

  private DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView protocolAgree,
      @NonNull TextView protocolCancel, @NonNull TextView protocolContent) {
    this.rootView = rootView;
    this.protocolAgree = protocolAgree;
    this.protocolCancel = protocolCancel;
    this.protocolContent = protocolContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the constructor call. The code after it therefore
    // runs only for a missing view, and a full match returns from inside the block.
    missingId: {
      id = R.id.protocol_agree;
      TextView protocolAgree = rootView.findViewById(id);
      if (protocolAgree == null) {
        break missingId;
      }

      id = R.id.protocol_cancel;
      TextView protocolCancel = rootView.findViewById(id);
      if (protocolCancel == null) {
        break missingId;
      }

      id = R.id.protocol_content;
      TextView protocolContent = rootView.findViewById(id);
      if (protocolContent == null) {
        break missingId;
      }

      return new DialogProtocolBinding((LinearLayout) rootView, protocolAgree, protocolCancel,
          protocolContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced, so callers that catch
    // NullPointerException also catch a missing-view error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
