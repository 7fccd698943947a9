/*
 * Connects the activity_lijizulin layout to typed references. inflate builds the view tree. bind
 * looks up each required child by id. The private constructor stores the root and fifteen children
 * in final fields that callers read directly. Both inflate overloads end in bind, so a binding
 * always comes from a root whose required views were all found. If any view is absent, bind throws
 * rather than return a partial object. getRoot hands back the same LinearLayout that bind
 * received.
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
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xw.repo.XEditText;

public final class ActivityLijizulinBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. It is the same
   * object the other fields were found under, because bind casts its own argument to LinearLayout
   * and passes it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etDec;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final XEditText etZuqi;

  @NonNull
  public final RadioButton rbJj;

  @NonNull
  public final RadioButton rbPt;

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
  public final TextView tvMingxi;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalName;

  @NonNull
  public final TextView tvZulin;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field is set once and none is null.
   */
  private ActivityLijizulinBinding(@NonNull LinearLayout rootView, @NonNull XEditText etDec,
      @NonNull XEditText etName, @NonNull XEditText etPhone, @NonNull XEditText etZuqi,
      @NonNull RadioButton rbJj, @NonNull RadioButton rbPt, @NonNull RadioGroup rgStatus,
      @NonNull TextView shijiandanwei, @NonNull TextView shiyongdi, @NonNull TitleBar titlebar,
      @NonNull TextView tvCall, @NonNull TextView tvMingxi, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalName, @NonNull TextView tvZulin) {
    this.rootView = rootView;
    this.etDec = etDec;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etZuqi = etZuqi;
    this.rbJj = rbJj;
    this.rbPt = rbPt;
    this.rgStatus = rgStatus;
    this.shijiandanwei = shijiandanwei;
    this.shiyongdi = shiyongdi;
    this.titlebar = titlebar;
    this.tvCall = tvCall;
    this.tvMingxi = tvMingxi;
    this.tvTotal = tvTotal;
    this.tvTotalName = tvTotalName;
    this.tvZulin = tvZulin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLijizulinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is created detached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLijizulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated root itself for bind. Attaching is left to addView below. A non-null parent
    // still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_lijizulin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself. Its generic result is cast to each local's declared
   * type, so a view of the wrong class under a listed id throws ClassCastException instead of
   * reaching the break path.
   */
  @NonNull
  public static ActivityLijizulinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest one. For example, if both et_name and tv_zulin are missing, the break fires at
      // et_name and tv_zulin is never searched.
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

      id = R.id.et_zuqi;
      XEditText etZuqi = rootView.findViewById(id);
      if (etZuqi == null) {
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
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_mingxi;
      TextView tvMingxi = rootView.findViewById(id);
      if (tvMingxi == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_name;
      TextView tvTotalName = rootView.findViewById(id);
      if (tvTotalName == null) {
        break missingId;
      }

      id = R.id.tv_zulin;
      TextView tvZulin = rootView.findViewById(id);
      if (tvZulin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException even when every child was found.
      return new ActivityLijizulinBinding((LinearLayout) rootView, etDec, etName, etPhone, etZuqi,
          rbJj, rbPt, rgStatus, shijiandanwei, shiyongdi, titlebar, tvCall, tvMingxi, tvTotal,
          tvTotalName, tvZulin);
    }
    // Only reached through a break above. getResourceName returns the full package:id/name form,
    // for example "com.prinerel.zuling:id/et_zuqi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
