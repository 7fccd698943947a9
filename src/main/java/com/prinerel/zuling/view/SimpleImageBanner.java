/*
 * An image banner for the xui BaseImageBanner that supplies its page layout and the id of the
 * image view inside it. The base class loads each page's picture into that view.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.util.AttributeSet;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

/**
 * banner 图
 */
public class SimpleImageBanner extends BaseImageBanner<SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        super(context);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getImageViewId() {
        // Must match an ImageView id inside adapter_simple_image.
        return R.id.iv;
    }

    @Override
    protected int getItemLayoutId() {
        // Inflated once for each banner page.
        return R.layout.adapter_simple_image;
    }


}
