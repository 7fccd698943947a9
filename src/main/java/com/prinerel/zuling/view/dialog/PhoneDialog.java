/*
 * Shows a centred XPopup dialog for a phone number in one of two modes chosen by type. Mode 1 asks
 * the user to leave an editable number. Mode 2 shows a fixed number to call, with the input
 * disabled and the clear icon removed. Any other type keeps the layout's own texts and stays
 * editable. onCreate pre-fills the number and wires cancel, clear and confirm to onClick. Confirm
 * passes the trimmed number to the ProtocolListener set through setPhoneListener.
 */
package com.prinerel.zuling.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinerel.zuling.R;
import com.prinerel.zuling.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 手机号/立即拨打
 */
@SuppressLint("ViewConstructor")
public class PhoneDialog extends CenterPopupView implements View.OnClickListener {

    private String phone ;
    private EditText content;
    private Context context;
    private ImageView delete;
    private ImageView cancel;
    private ProtocolListener protocolListener;
    private TextView sure;
    private TextView tvTitle;
    private TextView tvnotice;
    private int type;

    /**
     * phone must not be null, because onCreate calls phone.length(). type chooses the mode applied
     * in onCreate.
     */
    public PhoneDialog(@NonNull Context context, String phone, int type) {
        super(context);
        this.context = context;
        this.phone=phone;
        this.type=type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        content=findViewById(R.id.phone_content);
        delete=findViewById(R.id.phone_delte);
        cancel=findViewById(R.id.img_cancel);
        sure=findViewById(R.id.phone_sure);
        tvTitle=findViewById(R.id.tv_title);
        tvnotice=findViewById(R.id.tv_notice);

        content.setText(phone);
        // Puts the cursor after the last digit. It runs before the watcher is added, so the
        // initial text does not change the clear icon.
        content.setSelection(phone.length());

        // Only 1 and 2 change the title, notice, input and icon. Any other value leaves them as
        // the layout defines them.
        if (type==1){
            tvTitle.setText("免费通话");
            tvnotice.setText("请留下您的手机号码，享受一对一服务");
        }else if (type==2){
            tvTitle.setText("立即拨打");
            tvnotice.setText("请核对电话无误，立即联系");
            content.setEnabled(false);
            // The input is disabled, so the watcher never fires and the icon stays GONE.
            delete.setVisibility(GONE);
        }

        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        delete.setOnClickListener(this);

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty input hides the clear icon with INVISIBLE, which keeps its space. Any
                // character shows it again.
                if (s.toString()==null||s.toString().isEmpty()){
                    delete.setVisibility(INVISIBLE);
                }else {
                    delete.setVisibility(VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_phone;
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()){
          case R.id.img_cancel:
              dismiss();
              break;
          case R.id.phone_delte:
              content.setText("");
              break;
          case R.id.phone_sure:
              // Surrounding spaces are trimmed before the check, so " 138 " is sent as "138" and a
              // field of only spaces counts as empty.
              phone=content.getText().toString().trim();
              if (protocolListener != null) {
                  // An empty number shows a toast and returns before dismiss, so the dialog stays
                  // open. With no listener set, the dialog closes without any check.
                  if(phone.equals("")){
                      ToastUtils.showShort("手机号码不能为空");
                      return;
                  }
                  protocolListener.agreePhone(phone);
              }
              dismiss();
              break;
      }
    }

    public void setPhoneListener(ProtocolListener listener) {
        this.protocolListener = listener;
    }

    public interface ProtocolListener {
        void agreePhone(String phone);
    }
}
