/*
 * Shows a centred XPopup dialog for editing a name, pre-filled with the value given to the
 * constructor. onCreate puts that value in the input with the cursor at its end. It wires cancel,
 * clear and confirm to onClick. It also adds a watcher that shows the clear icon only while the
 * input holds text. Confirm passes the trimmed name to the ProtocolListener set through
 * setPhoneListener. Clear only empties the input and leaves the dialog open.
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
 * 编辑姓名
 */
@SuppressLint("ViewConstructor")
public class EditNameDialog extends CenterPopupView implements View.OnClickListener {

    private String phone ;
    private EditText content;
    private Context context;
    private ImageView delete;
    private ImageView cancel;
    private ProtocolListener protocolListener;
    private TextView sure;

    /**
     * The initial name must not be null, because onCreate calls phone.length() on it.
     */
    public EditNameDialog(@NonNull Context context, String phone) {
        super(context);
        this.context = context;
        this.phone=phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        content=findViewById(R.id.phone_content);
        delete=findViewById(R.id.phone_delte);
        cancel=findViewById(R.id.img_cancel);
        sure=findViewById(R.id.phone_sure);

        content.setText(phone);
        // Puts the cursor after the last character. For an initial name of "Li", that is position
        // 2.
        content.setSelection(phone.length());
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
                // An empty input hides the clear icon with INVISIBLE, which keeps its space in the
                // layout. Any character brings it back. The icon's state before the first edit
                // comes from the layout.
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
        return R.layout.dialog_edit_name;
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()){
          case R.id.img_cancel:
              dismiss();
              break;
          case R.id.phone_delte:
              // Clearing the text fires the watcher, which then hides this same clear icon.
              content.setText("");
              break;
          case R.id.phone_sure:
              // Only a non-empty trimmed name reaches the listener. An empty name keeps the dialog open.
              phone=content.getText().toString().trim();
              if (protocolListener != null) {
                  if(!phone.equals("")){
                      protocolListener.agreePhone(phone);
                  }else {
                      ToastUtils.showShort("请输入姓名");
                      return;
                  }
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
