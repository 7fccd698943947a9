// Stand-in for linkage-recyclerview's LinkageSecondaryHeaderViewHolder (com.kunminx.linkage): a group
// header row of the secondary list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class LinkageSecondaryHeaderViewHolder extends LinkageSecondaryViewHolder {
    public LinkageSecondaryHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
