/*
 * Shows a centred XPopup notice dialog with the title and text given to the constructor, filled
 * into tv_title and tv_notice in onCreate. Cancel only dismisses. Confirm first notifies the
 * ProtocolListener, if one is set through setPhoneListener, and then dismisses.
 */
package com.prinerel.zuling.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinerel.zuling.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 公告
 */
@SuppressLint("ViewConstructor")
public class NoticeDialog extends CenterPopupView implements View.OnClickListener {

    private String noticecontent ;
    private Context context;
    private ImageView cancel;
    private ProtocolListener protocolListener;
    private TextView sure;
    private TextView tvTitle;
    private TextView tvnotice;
    private String title;

    /**
     * Title and text are kept in fields until onCreate, when the views exist.
     */
    public NoticeDialog(@NonNull Context context, String title, String noticecontent) {
        super(context);
        this.context = context;
        this.title=title;
        this.noticecontent=noticecontent;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancel=findViewById(R.id.img_cancel);
        sure=findViewById(R.id.phone_sure);
        tvTitle=findViewById(R.id.tv_title);
        tvnotice=findViewById(R.id.tv_notice);

        tvTitle.setText(title);
        tvnotice.setText(noticecontent);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()){
          case R.id.img_cancel:
              dismiss();
              break;
          case R.id.phone_sure:
              if (protocolListener != null) {
                  // Always passes an empty string, so the call only signals that the user
                  // confirmed.
                  protocolListener.agreePhone("");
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
