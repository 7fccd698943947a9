/*
 * Badge text view whose look is built in code: a red GradientDrawable background with a large
 * corner radius, and white centred text.
 */
package com.prinerel.zuling.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red rounded badge (unread count) shown on a tab.
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        // The radius is in pixels. 100 is more than half the height of a small badge, so the ends
        // round fully into a pill, or a circle when width equals height.
        bg.setCornerRadius(100);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
