/*
 * Ties the activity_weixiu layout, whose root is a LinearLayout, to final typed fields: a
 * TitleBar, a RecyclerView, a RadioGroup with two RadioButtons, four XEditText inputs and six
 * TextViews. inflate builds the tree without attaching it, adds it to a parent if asked, then
 * passes the root to bind. bind resolves the fifteen children by ID in alphabetical order of their
 * IDs and throws NullPointerException naming the first one it cannot find. The private constructor
 * only stores references that bind has already checked.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xw.repo.XEditText;

public final class ActivityWeixiuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decName;

  @NonNull
  public final XEditText etDec;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final XEditText etShuliang;

  @NonNull
  public final RadioButton rbJj;

  @NonNull
  public final RadioButton rbPt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView shijiandanwei;

  @NonNull
  public final TextView shiyongdi;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvZulin;

  /**
   * Parameters are positional and several share a type, such as the six TextViews and four
   * XEditTexts. Swapping two of them in the call at the end of bind would still compile but would
   * tie fields to the wrong views, so this order must match that call.
   */
  private ActivityWeixiuBinding(@NonNull LinearLayout rootView, @NonNull TextView decName,
      @NonNull XEditText etDec, @NonNull XEditText etName, @NonNull XEditText etPhone,
      @NonNull XEditText etShuliang, @NonNull RadioButton rbJj, @NonNull RadioButton rbPt,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgStatus,
      @NonNull TextView shijiandanwei, @NonNull TextView shiyongdi, @NonNull TitleBar titlebar,
      @NonNull TextView tvCall, @NonNull TextView tvXinghao, @NonNull TextView tvZulin) {
    this.rootView = rootView;
    this.decName = decName;
    this.etDec = etDec;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShuliang = etShuliang;
    this.rbJj = rbJj;
    this.rbPt = rbPt;
    this.recyclerView = recyclerView;
    this.rgStatus = rgStatus;
    this.shijiandanwei = shijiandanwei;
    this.shiyongdi = shiyongdi;
    this.titlebar = titlebar;
    this.tvCall = tvCall;
    this.tvXinghao = tvXinghao;
    this.tvZulin = tvZulin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixiuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attaching is done by hand
    // below so that inflate always returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_weixiu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixiuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order, and the first null one breaks to the throw. If both
    // et_phone and tv_call are absent, only et_phone is reported.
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

      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      XEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_shuliang;
      XEditText etShuliang = rootView.findViewById(id);
      if (etShuliang == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = rootView.findViewById(id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.shijiandanwei;
      TextView shijiandanwei = rootView.findViewById(id);
      if (shijiandanwei == null) {
        break missingId;
      }

      id = R.id.shiyongdi;
      TextView shiyongdi = rootView.findViewById(id);
      if (shiyongdi == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // findViewById is generic, so the result is cast to TitleBar on assignment; a view with this
      // ID of another class fails here with ClassCastException, not at the null check.
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = rootView.findViewById(id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.tv_zulin;
      TextView tvZulin = rootView.findViewById(id);
      if (tvZulin == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class fails here with
      // ClassCastException, after every child lookup has passed.
      return new ActivityWeixiuBinding((LinearLayout) rootView, decName, etDec, etName, etPhone,
          etShuliang, rbJj, rbPt, recyclerView, rgStatus, shijiandanwei, shiyongdi, titlebar,
          tvCall, tvXinghao, tvZulin);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message; it
    // throws Resources.NotFoundException itself if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
