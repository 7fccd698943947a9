/*
 * Configures the secondary list of the kunminx linkage view, typed to CustomGroupedItem.ItemInfo.
 * The getters give the library its header, linear, grid and footer layouts and a span count of 3
 * for grid mode. The bind methods fill header text and each item's title and content, and they
 * attach a click handler that forwards the tapped row. setContext must run before any item is
 * bound, because item binding reads colours through mContext. The footer bind does nothing, so the
 * footer shows only what its layout holds.
 */
package com.prinerel.zuling.view.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinerel.zuling.R;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

public class CustomLinkageSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<CustomGroupedItem.ItemInfo> {
    private OnSecondaryItemClickListener mItemClickListener;
    private Context mContext;
    /**
     * Number of columns per row when the library lays items out in grid mode.
     */
    private static final int SPAN_COUNT = 3;
    public CustomLinkageSecondaryAdapterConfig(OnSecondaryItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
    public CustomLinkageSecondaryAdapterConfig setOnItemClickListener(OnSecondaryItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        return this;
    }
    @Override
    public int getHeaderLayoutId() {
        return R.layout.adapter_linkage_secondary_header;
    }
    @Override
    public int getHeaderTextViewId() {
        return R.id.secondary_header;
    }
    @Override
    public int getLinearLayoutId() {
        return R.layout.adapter_linkage_secondary_linear;
    }
    @Override
    public int getGridLayoutId() {
        return R.layout.adapter_linkage_secondary_grid;
    }
    @Override
    public int getFooterLayoutId() {
        return R.layout.adapter_linkage_empty_footer;
    }
    @Override
    public int getSpanCountOfGridMode() {
        return SPAN_COUNT;
    }
    /**
     * Header rows show only the group's header string, taken from BaseGroupedItem.header.
     */
    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<CustomGroupedItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.secondary_header)).setText(item.header);
    }
    /**
     * Fills level_2_title and level_2_content from item.info, and gives the content view a white
     * background in every case.
     */
    @Override
    public void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<CustomGroupedItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.level_2_title)).setText(item.info.getTitle());
        ((TextView) holder.getView(R.id.level_2_content)).setText(item.info.getContent());
        ((TextView) holder.getView(R.id.level_2_content)).setBackgroundColor(mContext.getResources().getColor( R.color.white));

        ViewGroup viewGroup = holder.getView(R.id.level_2_item);
        // A new click handler replaces the old one on every bind, so a recycled view always
        // reports the item it shows now. The listener is read when the click happens, so one set
        // later through setOnItemClickListener still gets clicks.
        viewGroup.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onSecondaryItemClick(holder, viewGroup, item);
            }
        });
    }
    @Override
    public void setContext(Context context) {
        mContext = context;
    }
    /**
     * Left empty, so the footer from adapter_linkage_empty_footer is never filled.
     */
    @Override
    public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder footerViewHolder, BaseGroupedItem<CustomGroupedItem.ItemInfo> destItem) {

    }

    public interface OnSecondaryItemClickListener {
        void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup viewGroup, BaseGroupedItem<CustomGroupedItem.ItemInfo> item);
    }

}
