/*
 * Wraps the views of the authentication-detail layout in typed fields so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id in a fixed order, then either returns the binding or throws, naming the
 * first id it could not find. All references are final, so a binding stays tied to the one tree it
 * was bound from.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xw.repo.XEditText;

public final class ActivityAuthenticationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etDec;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgZz;

  @NonNull
  public final LinearLayout llBohui;

  @NonNull
  public final TextView reson;

  @NonNull
  public final TextView shiyongdi;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvRenzhen;

  @NonNull
  public final TextView tvSuozaidi;

  @NonNull
  public final View vBohui;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityAuthenticationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etDec, @NonNull XEditText etName, @NonNull XEditText etPhone,
      @NonNull ImageView imgLogo, @NonNull ImageView imgStatus, @NonNull ImageView imgZz,
      @NonNull LinearLayout llBohui, @NonNull TextView reson, @NonNull TextView shiyongdi,
      @NonNull TitleBar titlebar, @NonNull TextView tvRenzhen, @NonNull TextView tvSuozaidi,
      @NonNull View vBohui) {
    this.rootView = rootView;
    this.etDec = etDec;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgLogo = imgLogo;
    this.imgStatus = imgStatus;
    this.imgZz = imgZz;
    this.llBohui = llBohui;
    this.reson = reson;
    this.shiyongdi = shiyongdi;
    this.titlebar = titlebar;
    this.tvRenzhen = tvRenzhen;
    this.tvSuozaidi = tvSuozaidi;
    this.vBohui = vBohui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build the root's layout parameters from
    // parent without attaching it. The view handed to bind is therefore always the layout root;
    // attachment happens below only when requested.
    View root = inflater.inflate(R.layout.activity_authentication_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen ids in the order below. If both et_name and img_logo were absent, the
   * message would name et_name, because its lookup runs first.
   */
  @NonNull
  public static ActivityAuthenticationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The block is left only by returning or by a break, so reaching the lines after it means one
    // lookup returned null.
    missingId: {
      id = R.id.et_dec;
      // findViewById searches rootView and its descendants. A view with this id but another class
      // fails here with ClassCastException, not with the missing-view message.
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

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_zz;
      ImageView imgZz = rootView.findViewById(id);
      if (imgZz == null) {
        break missingId;
      }

      id = R.id.ll_bohui;
      LinearLayout llBohui = rootView.findViewById(id);
      if (llBohui == null) {
        break missingId;
      }

      id = R.id.reson;
      TextView reson = rootView.findViewById(id);
      if (reson == null) {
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

      id = R.id.tv_renzhen;
      TextView tvRenzhen = rootView.findViewById(id);
      if (tvRenzhen == null) {
        break missingId;
      }

      id = R.id.tv_suozaidi;
      TextView tvSuozaidi = rootView.findViewById(id);
      if (tvSuozaidi == null) {
        break missingId;
      }

      id = R.id.v_bohui;
      View vBohui = rootView.findViewById(id);
      if (vBohui == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAuthenticationDetailBinding((LinearLayout) rootView, etDec, etName,
          etPhone, imgLogo, imgStatus, imgZz, llBohui, reson, shiyongdi, titlebar, tvRenzhen,
          tvSuozaidi, vBohui);
    }
    // Turns the numeric id into its full resource name for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
