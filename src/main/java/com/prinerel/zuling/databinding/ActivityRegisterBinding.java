/*
 * Holds typed references to the seventeen views of the activity_register layout under a
 * RelativeLayout root. These are an ImageView, LinearLayout containers, three XEditText and two
 * EditText inputs, a CheckBox and several TextViews. Both inflate overloads build the tree and
 * pass its root to bind, the only path to the private constructor. bind looks up each id in a
 * fixed order, stops at the first that is absent and throws with that id's resource name, so a
 * returned binding has every field set to a view.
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

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root to it, so any other root class fails in
     * bind.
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
    public final LinearLayout llMima2;

    @NonNull
    public final LinearLayout llYanzhengma;

    /**
     * XEditText rather than EditText: the lookup result is cast to that class, so the layout must
     * use that widget at regist_phone_input or bind throws ClassCastException.
     */
    @NonNull
    public final XEditText registPhoneInput;

    /**
     * A plain EditText; regist_yzm and register_yqm_2 are the two inputs not bound as XEditText.
     */
    @NonNull
    public final EditText registYzm;

    @NonNull
    public final CheckBox registerCbAgreement;

    @NonNull
    public final TextView registerCommit;

    @NonNull
    public final TextView registerLogin;

    @NonNull
    public final XEditText registerPwd1;

    @NonNull
    public final XEditText registerPwd2;

    @NonNull
    public final TextView registerSendCode;

    @NonNull
    public final TextView registerTvAgreementPt;

    @NonNull
    public final TextView registerTvAgreementYh;

    @NonNull
    public final EditText registerYqm2;

    @NonNull
    public final TextView tvCompanyName;

    /**
     * Private, taking the cast root plus seventeen views in the order bind passes them, each
     * already null-checked by bind.
     */
    private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLogo,
            @NonNull LinearLayout llConter, @NonNull LinearLayout llMima,
            @NonNull LinearLayout llMima2, @NonNull LinearLayout llYanzhengma,
            @NonNull XEditText registPhoneInput, @NonNull EditText registYzm,
            @NonNull CheckBox registerCbAgreement, @NonNull TextView registerCommit,
            @NonNull TextView registerLogin, @NonNull XEditText registerPwd1,
            @NonNull XEditText registerPwd2, @NonNull TextView registerSendCode,
            @NonNull TextView registerTvAgreementPt, @NonNull TextView registerTvAgreementYh,
            @NonNull EditText registerYqm2, @NonNull TextView tvCompanyName) {
        this.rootView = rootView;
        this.imLogo = imLogo;
        this.llConter = llConter;
        this.llMima = llMima;
        this.llMima2 = llMima2;
        this.llYanzhengma = llYanzhengma;
        this.registPhoneInput = registPhoneInput;
        this.registYzm = registYzm;
        this.registerCbAgreement = registerCbAgreement;
        this.registerCommit = registerCommit;
        this.registerLogin = registerLogin;
        this.registerPwd1 = registerPwd1;
        this.registerPwd2 = registerPwd2;
        this.registerSendCode = registerSendCode;
        this.registerTvAgreementPt = registerTvAgreementPt;
        this.registerTvAgreementYh = registerTvAgreementYh;
        this.registerYqm2 = registerYqm2;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root stays unattached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the root from
        // parent, while addView below does the attaching; attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // Lookups follow this order and each sets id before searching. A missing tv_company_name
        // is found only after the sixteen lookups before it succeed, while a missing im_logo stops
        // the scan at once.
        missingId: {
            id = R.id.im_logo;
            ImageView imLogo = rootView.findViewById(R.id.im_logo);
            if (imLogo == null) {
                break missingId;
            }

            id = R.id.ll_conter;
            LinearLayout llConter = rootView.findViewById(R.id.ll_conter);
            if (llConter == null) {
                break missingId;
            }

            id = R.id.ll_mima;
            LinearLayout llMima = rootView.findViewById(R.id.ll_mima);
            if (llMima == null) {
                break missingId;
            }

            id = R.id.ll_mima2;
            LinearLayout llMima2 = rootView.findViewById(R.id.ll_mima2);
            if (llMima2 == null) {
                break missingId;
            }

            id = R.id.ll_yanzhengma;
            LinearLayout llYanzhengma = rootView.findViewById(R.id.ll_yanzhengma);
            if (llYanzhengma == null) {
                break missingId;
            }

            id = R.id.regist_phone_input;
            XEditText registPhoneInput = rootView.findViewById(R.id.regist_phone_input);
            if (registPhoneInput == null) {
                break missingId;
            }

            id = R.id.regist_yzm;
            EditText registYzm = rootView.findViewById(R.id.regist_yzm);
            if (registYzm == null) {
                break missingId;
            }

            id = R.id.register_cb_agreement;
            // findViewById is generic, so the result is cast to CheckBox here; a view of another
            // class at register_cb_agreement throws ClassCastException instead of the missing-view
            // exception.
            CheckBox registerCbAgreement = rootView.findViewById(R.id.register_cb_agreement);
            if (registerCbAgreement == null) {
                break missingId;
            }

            id = R.id.register_commit;
            TextView registerCommit = rootView.findViewById(R.id.register_commit);
            if (registerCommit == null) {
                break missingId;
            }

            id = R.id.register_login;
            TextView registerLogin = rootView.findViewById(R.id.register_login);
            if (registerLogin == null) {
                break missingId;
            }

            // Resource ids are case-sensitive, so this lookup only matches register_Pwd1 spelled
            // with that capital letter, and likewise for register_Pwd2 below.
            id = R.id.register_Pwd1;
            XEditText registerPwd1 = rootView.findViewById(R.id.register_Pwd1);
            if (registerPwd1 == null) {
                break missingId;
            }

            id = R.id.register_Pwd2;
            XEditText registerPwd2 = rootView.findViewById(R.id.register_Pwd2);
            if (registerPwd2 == null) {
                break missingId;
            }

            id = R.id.register_send_code;
            TextView registerSendCode = rootView.findViewById(R.id.register_send_code);
            if (registerSendCode == null) {
                break missingId;
            }

            id = R.id.register_tv_agreement_pt;
            TextView registerTvAgreementPt = rootView.findViewById(R.id.register_tv_agreement_pt);
            if (registerTvAgreementPt == null) {
                break missingId;
            }

            id = R.id.register_tv_agreement_yh;
            TextView registerTvAgreementYh = rootView.findViewById(R.id.register_tv_agreement_yh);
            if (registerTvAgreementYh == null) {
                break missingId;
            }

            id = R.id.register_yqm_2;
            EditText registerYqm2 = rootView.findViewById(R.id.register_yqm_2);
            if (registerYqm2 == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
            if (tvCompanyName == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view.
            return new ActivityRegisterBinding((RelativeLayout) rootView, imLogo, llConter, llMima,
                    llMima2, llYanzhengma, registPhoneInput, registYzm, registerCbAgreement,
                    registerCommit, registerLogin, registerPwd1, registerPwd2, registerSendCode,
                    registerTvAgreementPt, registerTvAgreementYh, registerYqm2, tvCompanyName);
        }
        // id still holds the lookup that failed; getResourceName gives a package:id/name string,
        // such as one ending in id/register_send_code when that view is missing, and that string
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
