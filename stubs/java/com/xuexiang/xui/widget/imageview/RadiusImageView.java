// Stand-in for XUI's RadiusImageView. With none of its corner/circle XML attributes it draws as a
// plain ImageView, and the app's layouts need nothing more.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {
    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
