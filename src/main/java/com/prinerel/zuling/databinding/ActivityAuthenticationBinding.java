/*
 * Gives typed access to the views of the activity_authentication layout: XEditText and EditText
 * inputs, image views, text views, a LinearLayout group and a TitleBar under a LinearLayout root.
 * The inflate overloads create the tree and defer to bind. bind resolves the twelve children in a
 * fixed order and stops at the first missing id with an exception. Otherwise it passes them to the
 * private constructor. Callers then use the public final fields and getRoot; each binding refers
 * to exactly one inflated tree.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xw.repo.XEditText;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btYzm;

  /**
   * Typed as XEditText, so bind requires the view under R.id.et_dec to be that class or a
   * subclass; another EditText under this id fails the cast.
   */
  @NonNull
  public final XEditText etDec;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgZz;

  @NonNull
  public final LinearLayout llYanzhengma;

  /**
   * Typed as plain EditText, unlike the XEditText fields above, so any EditText subclass under
   * this id is accepted.
   */
  @NonNull
  public final EditText loginYzm;

  @NonNull
  public final TextView shiyongdi;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvRenzhen;

  @NonNull
  public final TextView tvSuozaidi;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * each argument is non-null.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btYzm, @NonNull XEditText etDec, @NonNull XEditText etName,
      @NonNull XEditText etPhone, @NonNull ImageView imgLogo, @NonNull ImageView imgZz,
      @NonNull LinearLayout llYanzhengma, @NonNull EditText loginYzm, @NonNull TextView shiyongdi,
      @NonNull TitleBar titlebar, @NonNull TextView tvRenzhen, @NonNull TextView tvSuozaidi) {
    this.rootView = rootView;
    this.btYzm = btYzm;
    this.etDec = etDec;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imgLogo = imgLogo;
    this.imgZz = imgZz;
    this.llYanzhengma = llYanzhengma;
    this.loginYzm = loginYzm;
    this.shiyongdi = shiyongdi;
    this.titlebar = titlebar;
    this.tvRenzhen = tvRenzhen;
    this.tvSuozaidi = tvSuozaidi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching is done below so that inflate returns
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree holding all twelve ids with matching types can be bound. When an id occurs more
   * than once, findViewById returns its first match.
   */
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each null lookup breaks with id set to that lookup's id. For example, if bt_yzm and et_dec
    // exist but et_name does not, id is R.id.et_name and the later ids are never tried.
    missingId: {
      id = R.id.bt_yzm;
      TextView btYzm = rootView.findViewById(id);
      if (btYzm == null) {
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

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_zz;
      ImageView imgZz = rootView.findViewById(id);
      if (imgZz == null) {
        break missingId;
      }

      id = R.id.ll_yanzhengma;
      LinearLayout llYanzhengma = rootView.findViewById(id);
      if (llYanzhengma == null) {
        break missingId;
      }

      id = R.id.login_yzm;
      EditText loginYzm = rootView.findViewById(id);
      if (loginYzm == null) {
        break missingId;
      }

      id = R.id.shiyongdi;
      TextView shiyongdi = rootView.findViewById(id);
      if (shiyongdi == null) {
        break missingId;
      }

      // R.id.titlebar is the same constant used by the other bindings. Lookups stay scoped to this
      // root, so the ids do not clash across layouts.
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

      // The cast requires a LinearLayout root. The arguments must keep the constructor's parameter
      // order, because same-typed views would compile even if swapped.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, btYzm, etDec, etName,
          etPhone, imgLogo, imgZz, llYanzhengma, loginYzm, shiyongdi, titlebar, tvRenzhen,
          tvSuozaidi);
    }
    // Only reached after a break, so id names the first view in lookup order that the tree lacks;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
