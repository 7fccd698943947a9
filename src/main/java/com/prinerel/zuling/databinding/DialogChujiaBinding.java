/*
 * Gives typed access to the dialog_chujia layout: a RelativeLayout root with a cancel image, an
 * EditText, two TextViews and a plain View. Inflate builds the tree without attaching it, attaches
 * it by hand if asked, then passes it to bind. Bind resolves the five children in declaration
 * order and stops at the first missing one. The fields of the holder are final, so it reflects the
 * tree as bound and never rebinds.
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

public final class DialogChujiaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final EditText phoneContent;

  @NonNull
  public final TextView phoneSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so any view class under v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind calls it only once all five lookups succeed.
   */
  private DialogChujiaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull EditText phoneContent, @NonNull TextView phoneSure, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.phoneContent = phoneContent;
    this.phoneSure = phoneSure;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChujiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters of the root from the XML are not applied; the
    // caller's container sets them when the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChujiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chujia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChujiaBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.phone_sure;
      TextView phoneSure = rootView.findViewById(id);
      if (phoneSure == null) {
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

      return new DialogChujiaBinding((RelativeLayout) rootView, imgCancel, phoneContent, phoneSure,
          tvTitle, vLine);
    }
    // Example: if phone_sure is missing, the two earlier lookups passed, id is R.id.phone_sure,
    // and the message ends in id/phone_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
