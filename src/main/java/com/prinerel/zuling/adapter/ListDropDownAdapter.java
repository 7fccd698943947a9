/*
 * Adapts an array of String keys to the centred text rows of an XUI drop-down list. The base
 * adapter tracks the chosen row in mSelectPosition, and each bind marks that row as selected with
 * the check_bg background while every other row gets white.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prinerel.zuling.R;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

/**
 * 下拉列表适配器
 */
public class ListDropDownAdapter extends BaseListAdapter<String, ListDropDownAdapter.ViewHolder> {

    public ListDropDownAdapter(Context context, String[] keys) {
        super(context, keys);
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void convert(ViewHolder holder, String key, int position) {
        holder.mText.setText(key);
        // A value of -1 means nothing is chosen. In that case the selected state and background
        // are left as they were.
        if (mSelectPosition != -1) {
            if (mSelectPosition == position) {
                holder.mText.setSelected(true);
                holder.mText.setBackgroundResource(R.color.check_bg);
            } else {
                holder.mText.setSelected(false);
                holder.mText.setBackgroundResource(R.color.white);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_drop_down_list_item;
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View itemView) {
            mText = itemView.findViewById(R.id.text);
            // Gravity is set once per holder, because newViewHolder only creates holders for newly
            // inflated views.
            mText.setGravity(Gravity.CENTER);
        }
    }

}
