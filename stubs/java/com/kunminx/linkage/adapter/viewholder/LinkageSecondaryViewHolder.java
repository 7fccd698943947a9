// Stand-in for linkage-recyclerview's LinkageSecondaryViewHolder (com.kunminx.linkage): an item row
// of the secondary list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinkageSecondaryViewHolder extends RecyclerView.ViewHolder {
    public LinkageSecondaryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }
}
