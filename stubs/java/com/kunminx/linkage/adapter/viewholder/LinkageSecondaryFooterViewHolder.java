// Stand-in for linkage-recyclerview's LinkageSecondaryFooterViewHolder (com.kunminx.linkage): a group
// footer row of the secondary list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class LinkageSecondaryFooterViewHolder extends LinkageSecondaryViewHolder {
    public LinkageSecondaryFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
