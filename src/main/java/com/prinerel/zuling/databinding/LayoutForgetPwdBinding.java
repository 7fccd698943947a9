/*
 * Binds the layout_forget_pwd layout, whose root is a RelativeLayout, to thirteen typed child
 * references: a logo image, four LinearLayout containers, a code field, the phone and two password
 * fields, and several text views. inflate builds the tree and hands it to bind. bind resolves the
 * children one by one in declaration order and stops at the first missing ID with a
 * NullPointerException naming it. The field types must match the view classes in the layout, or
 * the generic lookup throws ClassCastException.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutForgetPwdBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings, because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final LinearLayout llConter;

  @NonNull
  public final LinearLayout llMima;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llYanzhengma;

  /**
   * A plain EditText, while the phone and both password fields are XEditText; each lookup in bind
   * uses the matching type.
   */
  @NonNull
  public final EditText registerCodeInput;

  @NonNull
  public final TextView registerCommit;

  @NonNull
  public final TextView registerLogin;

  /**
   * XEditText comes from the com.xw.repo library, so the layout must declare that exact class for
   * this ID.
   */
  @NonNull
  public final XEditText registerPhoneInput;

  @NonNull
  public final XEditText registerPwd1;

  @NonNull
  public final XEditText registerPwd2;

  @NonNull
  public final TextView registerSendCode;

  @NonNull
  public final TextView tvCompanyName;

  private LayoutForgetPwdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLogo,
      @NonNull LinearLayout llConter, @NonNull LinearLayout llMima, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llYanzhengma, @NonNull EditText registerCodeInput,
      @NonNull TextView registerCommit, @NonNull TextView registerLogin,
      @NonNull XEditText registerPhoneInput, @NonNull XEditText registerPwd1,
      @NonNull XEditText registerPwd2, @NonNull TextView registerSendCode,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.llConter = llConter;
    this.llMima = llMima;
    this.llPhone = llPhone;
    this.llYanzhengma = llYanzhengma;
    this.registerCodeInput = registerCodeInput;
    this.registerCommit = registerCommit;
    this.registerLogin = registerLogin;
    this.registerPhoneInput = registerPhoneInput;
    this.registerPwd1 = registerPwd1;
    this.registerPwd2 = registerPwd2;
    this.registerSendCode = registerSendCode;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML do not become layout
    // parameters until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root instead of the parent; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_forget_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if ll_mima is missing, im_logo and ll_conter pass and the message names ll_mima.
    missingId: {
      id = R.id.im_logo;
      ImageView imLogo = rootView.findViewById(id);
      if (imLogo == null) {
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

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_yanzhengma;
      LinearLayout llYanzhengma = rootView.findViewById(id);
      if (llYanzhengma == null) {
        break missingId;
      }

      id = R.id.register_code_input;
      EditText registerCodeInput = rootView.findViewById(id);
      if (registerCodeInput == null) {
        break missingId;
      }

      id = R.id.register_commit;
      TextView registerCommit = rootView.findViewById(id);
      if (registerCommit == null) {
        break missingId;
      }

      id = R.id.register_login;
      TextView registerLogin = rootView.findViewById(id);
      if (registerLogin == null) {
        break missingId;
      }

      id = R.id.register_phone_input;
      XEditText registerPhoneInput = rootView.findViewById(id);
      if (registerPhoneInput == null) {
        break missingId;
      }

      // The IDs are looked up exactly as spelled, register_Pwd1 here and register_pwd_2 next, so
      // renaming either in the layout breaks this lookup.
      id = R.id.register_Pwd1;
      XEditText registerPwd1 = rootView.findViewById(id);
      if (registerPwd1 == null) {
        break missingId;
      }

      id = R.id.register_pwd_2;
      XEditText registerPwd2 = rootView.findViewById(id);
      if (registerPwd2 == null) {
        break missingId;
      }

      id = R.id.register_send_code;
      TextView registerSendCode = rootView.findViewById(id);
      if (registerSendCode == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutForgetPwdBinding((RelativeLayout) rootView, imLogo, llConter, llMima,
          llPhone, llYanzhengma, registerCodeInput, registerCommit, registerLogin,
          registerPhoneInput, registerPwd1, registerPwd2, registerSendCode, tvCompanyName);
    }
    // getResourceName gives the readable name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
