/*
 * Center popup that asks for consent to the user agreement and privacy policy. onCreate fills in
 * the fixed text and wires the two buttons. Agree dismisses and calls the ProtocolListener; cancel
 * dismisses and finishes the hosting Activity. The listener is read only at tap time, so it can be
 * set after the popup is created.
 */
package com.prinerel.zuling.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinerel.zuling.R;

/**
 * 首次启动的用户协议与隐私政策提示
 */
@SuppressLint("ViewConstructor")
public class ProtocolDialog extends CenterPopupView {

    private ProtocolListener protocolListener;

    public ProtocolDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.protocol_content);
        content.setText("欢迎使用本应用！在使用前，请您仔细阅读《用户协议》和《隐私政策》。"
                + "我们仅在提供租赁、交易等服务所必需的范围内收集和使用您的信息。"
                + "点击“同意”即表示您已阅读并同意上述协议。");
        findViewById(R.id.protocol_agree).setOnClickListener(v -> {
            // The popup is dismissed before the listener runs; with no listener set, agreeing only
            // closes it.
            dismiss();
            if (protocolListener != null) {
                protocolListener.agreeProtocol();
            }
        });
        // Back press and outside taps are off, so refusing means leaving the app.
        findViewById(R.id.protocol_cancel).setOnClickListener(v -> {
            dismiss();
            // Only an Activity context is finished; with any other context, cancel only closes the
            // popup.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setProtocolListener(ProtocolListener listener) {
        this.protocolListener = listener;
    }

    public interface ProtocolListener {
        void agreeProtocol();
    }
}
