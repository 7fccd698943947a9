/*
 * Supplies the row look and click handling for the primary (group title) list of the kunminx
 * linkage view. The library reads the layout and view ids from the getters, passes a Context
 * through setContext, and then calls onBindViewHolder for each row with its title and whether it
 * is the selected group. A selected row gets a white background, black scrolling text and a
 * visible img_shu marker. Other rows are gray with an ellipsis and no marker. Clicks go to the
 * OnPrimaryItemClickListener, which can be swapped at any time through setOnItemClickListener.
 */
package com.prinerel.zuling.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinerel.zuling.R;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class CustomLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {
    /**
     * Passed to setMarqueeRepeatLimit. 0 stops the marquee from repeating, while -1 makes TextView
     * repeat it without end.
     */
    private static final int MARQUEE_REPEAT_NONE_MODE = 0;
    private static final int MARQUEE_REPEAT_LOOP_MODE = -1;
    private OnPrimaryItemClickListener mItemClickListener;
    /**
     * Set by setContext and read on every bind, so it must be set before the first row is bound.
     */
    private Context mContext;
    public CustomLinkagePrimaryAdapterConfig(OnPrimaryItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
    public CustomLinkagePrimaryAdapterConfig setOnItemClickListener(OnPrimaryItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_lingage_primary;
    }
    @Override
    public int getRootViewId() {
        return R.id.layout_group;
    }
    @Override
    public int getGroupTitleViewId() {
        return R.id.tv_group;
    }
    @Override
    public void setContext(Context context) {
        mContext = context;
    }
    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean isSelected, String item) {
        TextView mGroupTitle = (TextView) holder.mGroupTitle;
        mGroupTitle.setText(item);
        // Looked up on every bind because the holder exposes only the title view as a field.
        ImageView img_shu = holder.itemView.findViewById(R.id.img_shu);

        // Both colour lookups go through mContext, so binding before setContext throws a
        // NullPointerException.
        mGroupTitle.setBackgroundColor(mContext.getResources().getColor(isSelected ? R.color.white : R.color.background_gray));
        mGroupTitle.setTextColor(ContextCompat.getColor(mContext, isSelected ? R.color.black : R.color.colorGray));
        // Unselected rows cut long titles with an ellipsis at the end. The selected row scrolls
        // its full title instead.
        mGroupTitle.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        //启动跑马灯效果必须调用以下方法
        mGroupTitle.setFocusable(isSelected);
        mGroupTitle.setFocusableInTouchMode(isSelected);
        mGroupTitle.setMarqueeRepeatLimit(isSelected ? MARQUEE_REPEAT_LOOP_MODE : MARQUEE_REPEAT_NONE_MODE);
        if (isSelected)
            img_shu.setVisibility(View.VISIBLE);
        else
            img_shu.setVisibility(View.GONE);
    }
    @Override
    public void onItemClick(LinkagePrimaryViewHolder holder, View view, String item) {
        // With no listener set, a click is ignored.
        if (mItemClickListener != null)
            mItemClickListener.onPrimaryItemClick(holder, view, item);
    }
    public interface OnPrimaryItemClickListener {
        void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View view, String item);
    }
}
