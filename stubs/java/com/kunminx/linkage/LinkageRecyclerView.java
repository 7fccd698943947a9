// Stand-in for linkage-recyclerview's LinkageRecyclerView (com.kunminx.linkage): our code only
// places it in a layout, so it is a plain container.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinkageRecyclerView extends LinearLayout {
    public LinkageRecyclerView(Context context) {
        super(context);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
