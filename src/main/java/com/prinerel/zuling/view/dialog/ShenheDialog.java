/*
 * Center popup that collects a review decision and a note, and hands both to the listener when
 * confirmed. onCreate preselects rb_pt and routes both buttons to onClick. Any button dismisses
 * the popup, and only phone_sure with a listener set reports a result.
 */
package com.prinerel.zuling.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinerel.zuling.R;

/**
 * 二手机审核：审核结果（1 通过 / 2 驳回）和备注
 */
@SuppressLint("ViewConstructor")
public class ShenheDialog extends CenterPopupView implements View.OnClickListener {

    private ProtocolListener protocolListener;
    private EditText etDec;
    private RadioGroup rgStatus;

    public ShenheDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shenhe;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etDec = findViewById(R.id.et_dec);
        rgStatus = findViewById(R.id.rg_status);
        // Preselecting means a choice is always checked. Even with none checked, the mapping below
        // would give 1, because only rb_jj gives 2.
        rgStatus.check(R.id.rb_pt);
        findViewById(R.id.img_cancel).setOnClickListener(this);
        findViewById(R.id.phone_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel, and confirm with no listener set, just close the popup without reporting.
        if (v.getId() == R.id.phone_sure && protocolListener != null) {
            // The state follows the listing status codes: 1 approved, 2 rejected.
            int state = rgStatus.getCheckedRadioButtonId() == R.id.rb_jj ? 2 : 1;
            // The note is trimmed, so input of only spaces arrives as an empty string.
            protocolListener.agreePhone(etDec.getText().toString().trim(), state);
        }
        dismiss();
    }

    public void setPhoneListener(ProtocolListener listener) {
        this.protocolListener = listener;
    }

    public interface ProtocolListener {
        void agreePhone(String beizhu, int state);
    }
}
