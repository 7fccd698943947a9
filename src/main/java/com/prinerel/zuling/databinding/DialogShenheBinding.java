/*
 * Binds the dialog_shenhe layout to eleven typed child views plus its RelativeLayout root, among
 * them an XEditText from the com.xw.repo library, a RadioGroup and two RadioButtons. inflate
 * builds the tree and calls bind. bind looks the views up one by one, records the id of each
 * attempt, and on the first miss throws with that id's resource name, so a returned instance never
 * has a null field.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xw.repo.XEditText;

public final class DialogShenheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView decName;

  /**
   * Declared as XEditText, so the view under et_dec must be that library type or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XEditText etDec;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView phoneSure;

  /**
   * rbJj, rbPt and rgStatus are each found from the root independently. bind does not check that
   * either button sits inside rgStatus.
   */
  @NonNull
  public final RadioButton rbJj;

  @NonNull
  public final RadioButton rbPt;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogShenheBinding(@NonNull RelativeLayout rootView, @NonNull TextView decName,
      @NonNull XEditText etDec, @NonNull ImageView imgCancel, @NonNull LinearLayout llDes,
      @NonNull LinearLayout llStatus, @NonNull TextView phoneSure, @NonNull RadioButton rbJj,
      @NonNull RadioButton rbPt, @NonNull RadioGroup rgStatus, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.decName = decName;
    this.etDec = etDec;
    this.imgCancel = imgCancel;
    this.llDes = llDes;
    this.llStatus = llStatus;
    this.phoneSure = phoneSure;
    this.rbJj = rbJj;
    this.rbPt = rbPt;
    this.rgStatus = rgStatus;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShenheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShenheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shenhe, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShenheBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven lookups run in this order, from dec_name to v_line. When several ids are absent, only
    // the earliest in this order appears in the exception.
    missingId: {
      id = R.id.dec_name;
      TextView decName = rootView.findViewById(id);
      if (decName == null) {
        break missingId;
      }

      id = R.id.et_dec;
      XEditText etDec = rootView.findViewById(id);
      if (etDec == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.phone_sure;
      TextView phoneSure = rootView.findViewById(id);
      if (phoneSure == null) {
        break missingId;
      }

      id = R.id.rb_jj;
      RadioButton rbJj = rootView.findViewById(id);
      if (rbJj == null) {
        break missingId;
      }

      id = R.id.rb_pt;
      RadioButton rbPt = rootView.findViewById(id);
      if (rbPt == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = rootView.findViewById(id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so a view of any type under v_line passes this lookup.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens only after all children were found, so a wrong root type surfaces as
      // a ClassCastException only in layouts that contain every required id.
      return new DialogShenheBinding((RelativeLayout) rootView, decName, etDec, imgCancel, llDes,
          llStatus, phoneSure, rbJj, rbPt, rgStatus, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
