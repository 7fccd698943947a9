/*
 * Shows a centred XPopup dialog where the user types a bid. CenterPopupView inflates dialog_chujia
 * from getImplLayoutId. onCreate then finds the input, cancel and confirm views and routes both
 * clicks to onClick. Cancel only dismisses. Confirm hands the trimmed text to the ProtocolListener
 * registered through setPhoneListener. The text watcher added in onCreate leaves the input
 * unchanged.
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
 * 出价
 */
@SuppressLint("ViewConstructor")
public class ChujiaDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * Holds the trimmed text from the last confirm tap. It stays null until then.
     */
    private String phone ;
    private EditText content;
    private Context context;
    private ImageView cancel;
    private ProtocolListener protocolListener;
    private TextView sure;

    public ChujiaDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after super.onCreate has inflated the layout, so these lookups
        // cannot move to the constructor.
        content=findViewById(R.id.phone_content);
        cancel=findViewById(R.id.img_cancel);
        sure=findViewById(R.id.phone_sure);

        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chujia;
    }

    /**
     * Confirm trims the input and passes it on only when it is non-empty; an empty bid shows a
     * toast and keeps the dialog open. With no listener set, the input is not checked at all.
     */
    @Override
    public void onClick(View v) {
      // Clicks from views other than these two ids fall through without effect.
      switch (v.getId()){
          case R.id.img_cancel:
              dismiss();
              break;
          case R.id.phone_sure:
              phone=content.getText().toString().trim();
              if (protocolListener != null) {
                  if(!phone.equals("")){
                      protocolListener.agreePhone(phone);
                  }else {
                      ToastUtils.showShort("请输入您的出价");
                      return;
                  }
              }
              dismiss();
              break;
      }
    }

    /**
     * Call before confirm is tapped. A listener added later misses the taps made before it.
     */
    public void setPhoneListener(ProtocolListener listener) {
        this.protocolListener = listener;
    }

    public interface ProtocolListener {
        void agreePhone(String phone);
    }
}
