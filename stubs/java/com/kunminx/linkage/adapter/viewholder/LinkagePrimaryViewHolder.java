// Stand-in for linkage-recyclerview's LinkagePrimaryViewHolder (com.kunminx.linkage).
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {
    public TextView mGroupTitle;

    public LinkagePrimaryViewHolder(@NonNull View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        // Unlike the library's holder, this stub keeps no root view from getRootViewId.
        mGroupTitle = itemView.findViewById(config.getGroupTitleViewId());
    }
}
