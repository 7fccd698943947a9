/*
 * Binds the dialog_phone layout to typed fields: inflate builds the tree and calls bind, and bind
 * resolves seven child views, among them an EditText, before constructing the instance. A layout
 * that lacks any of them never yields a partial binding, because bind throws instead.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as EditText, so the view under phone_content must be an EditText or a subclass.
   * Otherwise the generic findViewById assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText phoneContent;

  @NonNull
  public final ImageView phoneDelte;

  @NonNull
  public final TextView phoneSure;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull EditText phoneContent, @NonNull ImageView phoneDelte, @NonNull TextView phoneSure,
      @NonNull TextView tvNotice, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.phoneContent = phoneContent;
    this.phoneDelte = phoneDelte;
    this.phoneSure = phoneSure;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. When several views are missing,
    // only the earliest in this order, starting with img_cancel, is reported.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.phone_content;
      EditText phoneContent = rootView.findViewById(id);
      if (phoneContent == null) {
        break missingId;
      }

      id = R.id.phone_delte;
      ImageView phoneDelte = rootView.findViewById(id);
      if (phoneDelte == null) {
        break missingId;
      }

      id = R.id.phone_sure;
      TextView phoneSure = rootView.findViewById(id);
      if (phoneSure == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root passed to bind
      // to be a RelativeLayout.
      return new DialogPhoneBinding((RelativeLayout) rootView, imgCancel, phoneContent, phoneDelte,
          phoneSure, tvNotice, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
