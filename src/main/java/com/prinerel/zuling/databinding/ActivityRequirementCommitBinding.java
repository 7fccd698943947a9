/*
 * Gives typed access to each view of the activity_requirement_commit layout, so callers can reach
 * them without their own id lookups. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind on a view tree that already exists. bind looks
 * up all nineteen child views by id in a fixed order. It throws a NullPointerException naming the
 * first one that is absent, so a returned binding never holds a null view. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xw.repo.XEditText;

public final class ActivityRequirementCommitBinding implements ViewBinding {
  /**
   * The root of the layout, reachable only through getRoot; every public view field below was
   * found somewhere inside this tree.
   */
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
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RadioButton rbJj;

  @NonNull
  public final RadioButton rbPt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shiyongdi;

  @NonNull
  public final TextView shuliangdanwei;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuozaidi;

  @NonNull
  public final TextView tvZulin;

  @NonNull
  public final View vNum;

  @NonNull
  public final View vStatus;

  /**
   * Private, so bind is the only way to build an instance, and it passes views already checked for
   * null. Each field is final, so these references never change after construction.
   */
  private ActivityRequirementCommitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView decName, @NonNull XEditText etDec, @NonNull XEditText etName,
      @NonNull XEditText etPhone, @NonNull XEditText etShuliang, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llStatus, @NonNull RadioButton rbJj, @NonNull RadioButton rbPt,
      @NonNull RecyclerView recyclerView, @NonNull TextView shiyongdi,
      @NonNull TextView shuliangdanwei, @NonNull TitleBar titlebar, @NonNull TextView tvCall,
      @NonNull TextView tvNum, @NonNull TextView tvSuozaidi, @NonNull TextView tvZulin,
      @NonNull View vNum, @NonNull View vStatus) {
    this.rootView = rootView;
    this.decName = decName;
    this.etDec = etDec;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShuliang = etShuliang;
    this.llNum = llNum;
    this.llStatus = llStatus;
    this.rbJj = rbJj;
    this.rbPt = rbPt;
    this.recyclerView = recyclerView;
    this.shiyongdi = shiyongdi;
    this.shuliangdanwei = shuliangdanwei;
    this.titlebar = titlebar;
    this.tvCall = tvCall;
    this.tvNum = tvNum;
    this.tvSuozaidi = tvSuozaidi;
    this.tvZulin = tvZulin;
    this.vNum = vNum;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind was given, not a copy, so changes made through it show in the
    // same tree the child fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityRequirementCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout width and height attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequirementCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the parent's type. Attaching
    // is always false here: with true the inflater would return the parent instead of the root,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_requirement_commit, parent, false);
    // Attaching happens here by hand instead, so a true flag requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected id, so inflate either returns a complete
    // binding or throws.
    return bind(root);
  }

  @NonNull
  public static ActivityRequirementCommitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which view is reported when several are absent:
      // dec_name is checked first and v_status last.
      id = R.id.dec_name;
      // findViewById checks rootView itself and then its descendants depth-first, so if an id
      // appears twice, whichever view comes first in that walk is bound.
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

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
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

      id = R.id.shiyongdi;
      TextView shiyongdi = rootView.findViewById(id);
      if (shiyongdi == null) {
        break missingId;
      }

      id = R.id.shuliangdanwei;
      TextView shuliangdanwei = rootView.findViewById(id);
      if (shuliangdanwei == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_suozaidi;
      TextView tvSuozaidi = rootView.findViewById(id);
      if (tvSuozaidi == null) {
        break missingId;
      }

      id = R.id.tv_zulin;
      TextView tvZulin = rootView.findViewById(id);
      if (tvZulin == null) {
        break missingId;
      }

      id = R.id.v_num;
      View vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast still throws ClassCastException
      // if the root is some other view type, even though every child was found.
      return new ActivityRequirementCommitBinding((LinearLayout) rootView, decName, etDec, etName,
          etPhone, etShuliang, llNum, llStatus, rbJj, rbPt, recyclerView, shiyongdi, shuliangdanwei,
          titlebar, tvCall, tvNum, tvSuozaidi, tvZulin, vNum, vStatus);
    }
    // id still holds the lookup that failed. If only et_phone is absent, the message ends with the
    // full resource name "com.prinerel.zuling:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
