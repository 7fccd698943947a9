/*
 * Gives typed access to the dialog_edit_name layout: a RelativeLayout root with two images, an
 * EditText, two TextViews and a plain View. Either inflate overload yields the root and passes it
 * to bind, which looks up the six children in declaration order. The first missing child ends the
 * search and is named in a NullPointerException; otherwise the holder keeps final references to
 * all six.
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

public final class DialogEditNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final EditText phoneContent;

  @NonNull
  public final ImageView phoneDelte;

  @NonNull
  public final TextView phoneSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, so the view references passed in are never null.
   */
  private DialogEditNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull EditText phoneContent, @NonNull ImageView phoneDelte, @NonNull TextView phoneSure,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.phoneContent = phoneContent;
    this.phoneDelte = phoneDelte;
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
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root; the optional attach follows
    // as a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code below, while id still holds
    // the id that was being looked up.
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

      return new DialogEditNameBinding((RelativeLayout) rootView, imgCancel, phoneContent,
          phoneDelte, phoneSure, tvTitle, vLine);
    }
    // With phone_delte missing, for example, imgCancel and phoneContent were found, id is
    // R.id.phone_delte, and phone_sure, tv_title and v_line are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
