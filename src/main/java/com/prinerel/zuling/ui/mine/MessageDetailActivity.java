/*
 * Displays the text of one message, passed in the `content` extra (`MessageListActivty` starts it
 * that way). `initData` stores the extra in `content` and `initView` copies it into the text view,
 * so the text appears only if `initData` has run before `initView`.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityMessageDetailBinding;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {



    private String content;
    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding.titlebar.setLeftClickListener(view -> {
            finish();
        });

        binding.tvContent.setText(content);


    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent !=null){
            // `getStringExtra` returns null when the extra is absent, which leaves the text view
            // empty.
            content  = intent.getStringExtra("content");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_message_detail;
    }
}
