/*
 * Shows each MessageListBean as a row with its content, its creation time and an unread marker.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.MessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    private Context context;
    private List<MessageListBean> data;
    private int type;
    public MessageListAdapter(Context context, int layoutResId, List<MessageListBean> data) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListBean bean) {
        // The unread marker is visible exactly when getIs_red() returns false.
        holder.setVisible(R.id.unread,bean.getIs_red()?false:true);
        holder.setText(R.id.title,bean.getContent())
                .setText(R.id.time,bean.getCreated_at());
    }
}
