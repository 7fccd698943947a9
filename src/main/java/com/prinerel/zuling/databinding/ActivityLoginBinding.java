/*
 * Gives typed access to the views of the activity_login layout. inflate creates the tree from that
 * resource, and bind resolves nineteen required children by id. The private constructor keeps
 * them, with the RelativeLayout root, in public final fields. Both inflate overloads route through
 * bind, so a returned binding never holds a null field, and a missing id aborts with
 * NullPointerException naming that id. loginPhoneInput and loginPwd are XEditText while loginYzm
 * is a plain EditText, so callers must use each field's own type.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xw.repo.XEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available on it without a further cast.
   */
  @NonNull
  public final TextView btYzm;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imWx;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llConter;

  @NonNull
  public final LinearLayout llMima;

  @NonNull
  public final LinearLayout llYanzhengma;

  @NonNull
  public final TextView loginCommit;

  @NonNull
  public final TextView loginForgetPwd;

  @NonNull
  public final XEditText loginPhoneInput;

  @NonNull
  public final XEditText loginPwd;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final EditText loginYzm;

  @NonNull
  public final CheckBox registerCbAgreement;

  @NonNull
  public final TextView registerTvAgreementPt;

  @NonNull
  public final TextView registerTvAgreementYh;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Reachable only from bind, where every argument has already been checked for null, so the
   * fields need no null checks when read.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btYzm,
      @NonNull ImageView imLogo, @NonNull ImageView imWx, @NonNull ImageView imgBack,
      @NonNull LinearLayout llConter, @NonNull LinearLayout llMima,
      @NonNull LinearLayout llYanzhengma, @NonNull TextView loginCommit,
      @NonNull TextView loginForgetPwd, @NonNull XEditText loginPhoneInput,
      @NonNull XEditText loginPwd, @NonNull TextView loginRegister, @NonNull EditText loginYzm,
      @NonNull CheckBox registerCbAgreement, @NonNull TextView registerTvAgreementPt,
      @NonNull TextView registerTvAgreementYh, @NonNull TextView tvCompanyName,
      @NonNull TextView tvOther, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btYzm = btYzm;
    this.imLogo = imLogo;
    this.imWx = imWx;
    this.imgBack = imgBack;
    this.llConter = llConter;
    this.llMima = llMima;
    this.llYanzhengma = llYanzhengma;
    this.loginCommit = loginCommit;
    this.loginForgetPwd = loginForgetPwd;
    this.loginPhoneInput = loginPhoneInput;
    this.loginPwd = loginPwd;
    this.loginRegister = loginRegister;
    this.loginYzm = loginYzm;
    this.registerCbAgreement = registerCbAgreement;
    this.registerTvAgreementPt = registerTvAgreementPt;
    this.registerTvAgreementYh = registerTvAgreementYh;
    this.tvCompanyName = tvCompanyName;
    this.tvOther = tvOther;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root is created detached and keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, and the manual addView below does any attaching. This
    // keeps bind receiving the inflated root rather than the parent, which inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a RelativeLayout holding all
   * nineteen ids. Each findViewById result is cast to the local's declared type, so an id on a
   * view of another class throws ClassCastException instead of reaching the break path.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks proceed from bt_yzm to tv_switch, and the first null wins. If login_yzm and
      // tv_other are both absent, id holds login_yzm at the break, and that is the name reported.
      id = R.id.bt_yzm;
      TextView btYzm = rootView.findViewById(id);
      if (btYzm == null) {
        break missingId;
      }

      id = R.id.im_logo;
      ImageView imLogo = rootView.findViewById(id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.im_wx;
      ImageView imWx = rootView.findViewById(id);
      if (imWx == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_conter;
      LinearLayout llConter = rootView.findViewById(id);
      if (llConter == null) {
        break missingId;
      }

      id = R.id.ll_mima;
      LinearLayout llMima = rootView.findViewById(id);
      if (llMima == null) {
        break missingId;
      }

      id = R.id.ll_yanzhengma;
      LinearLayout llYanzhengma = rootView.findViewById(id);
      if (llYanzhengma == null) {
        break missingId;
      }

      id = R.id.login_commit;
      TextView loginCommit = rootView.findViewById(id);
      if (loginCommit == null) {
        break missingId;
      }

      id = R.id.login_forget_pwd;
      TextView loginForgetPwd = rootView.findViewById(id);
      if (loginForgetPwd == null) {
        break missingId;
      }

      id = R.id.login_phone_input;
      XEditText loginPhoneInput = rootView.findViewById(id);
      if (loginPhoneInput == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      XEditText loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = rootView.findViewById(id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_yzm;
      EditText loginYzm = rootView.findViewById(id);
      if (loginYzm == null) {
        break missingId;
      }

      id = R.id.register_cb_agreement;
      CheckBox registerCbAgreement = rootView.findViewById(id);
      if (registerCbAgreement == null) {
        break missingId;
      }

      id = R.id.register_tv_agreement_pt;
      TextView registerTvAgreementPt = rootView.findViewById(id);
      if (registerTvAgreementPt == null) {
        break missingId;
      }

      id = R.id.register_tv_agreement_yh;
      TextView registerTvAgreementYh = rootView.findViewById(id);
      if (registerTvAgreementYh == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root itself. A root of another type
      // passes every lookup and then fails here with ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btYzm, imLogo, imWx, imgBack,
          llConter, llMima, llYanzhengma, loginCommit, loginForgetPwd, loginPhoneInput, loginPwd,
          loginRegister, loginYzm, registerCbAgreement, registerTvAgreementPt, registerTvAgreementYh,
          tvCompanyName, tvOther, tvSwitch);
    }
    // Reached only via break. The message carries the resource name, for example
    // "com.prinerel.zuling:id/tv_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
