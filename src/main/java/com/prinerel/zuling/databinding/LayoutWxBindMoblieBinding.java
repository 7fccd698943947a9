/*
 * Binds the layout that pairs a phone number with the WeChat login, a RelativeLayout with ten
 * required children. These include the library TitleBar, an XEditText phone field, an EditText
 * code field and the send-code and commit TextViews. Both inflate overloads inflate the layout and
 * pass the root to bind, which callers may also use on an existing view. bind finds each child by
 * id in a fixed sequence and throws naming the first missing one. Otherwise it fills the public
 * final fields through the private constructor.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xw.repo.XEditText;

public final class LayoutWxBindMoblieBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final LinearLayout llConter;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llYanzhengma;

  @NonNull
  public final EditText registerCodeInput;

  @NonNull
  public final TextView registerCommit;

  /**
   * Typed as XEditText rather than EditText, so the view with this id must be that class or the
   * lookup's cast fails.
   */
  @NonNull
  public final XEditText registerPhoneInput;

  @NonNull
  public final TextView registerSendCode;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Reachable only from bind, which has null-checked each of the ten children.
   */
  private LayoutWxBindMoblieBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLogo,
      @NonNull LinearLayout llConter, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llYanzhengma, @NonNull EditText registerCodeInput,
      @NonNull TextView registerCommit, @NonNull XEditText registerPhoneInput,
      @NonNull TextView registerSendCode, @NonNull TitleBar titlebar,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.llConter = llConter;
    this.llPhone = llPhone;
    this.llYanzhengma = llYanzhengma;
    this.registerCodeInput = registerCodeInput;
    this.registerCommit = registerCommit;
    this.registerPhoneInput = registerPhoneInput;
    this.registerSendCode = registerSendCode;
    this.titlebar = titlebar;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxBindMoblieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxBindMoblieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can shape layout params; the add happens below.
    View root = inflater.inflate(R.layout.layout_wx_bind_moblie, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxBindMoblieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves id at the failing lookup, so the code after the block can name it; the
    // return inside runs only if all ten lookups succeed.
    missingId: {
      // Lookups go in this order, so if im_logo and titlebar are both absent, im_logo is reported.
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

      id = R.id.register_phone_input;
      XEditText registerPhoneInput = rootView.findViewById(id);
      if (registerPhoneInput == null) {
        break missingId;
      }

      id = R.id.register_send_code;
      TextView registerSendCode = rootView.findViewById(id);
      if (registerSendCode == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The call-site cast to TitleBar means a view with this id of another class throws
      // ClassCastException before the null check.
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutWxBindMoblieBinding((RelativeLayout) rootView, imLogo, llConter, llPhone,
          llYanzhengma, registerCodeInput, registerCommit, registerPhoneInput, registerSendCode,
          titlebar, tvCompanyName);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
