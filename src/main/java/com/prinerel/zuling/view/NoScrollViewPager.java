/*
 * A ViewPager that pages only through code: touch and key paging are turned off.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);

    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setCurrentItem(int item) {

        // Animates only between neighbouring pages. For example, 2→3 slides, while 0→3 jumps
        // straight there.
        super.setCurrentItem(item, Math.abs(getCurrentItem() - item) == 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false in both touch methods means swipes neither get intercepted nor move
        // pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        // Key events such as arrow keys never change the page.
        return false;
    }
}
