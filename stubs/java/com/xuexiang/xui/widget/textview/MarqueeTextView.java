// Stand-in for XUI's MarqueeTextView: shows a list of messages one after another, each scrolling
// across the line (marquee), switching every few seconds until clear().
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends TextView {
    private static final long ROLL_DELAY = 4000;
    private final List<String> mItems = new ArrayList<>();
    private int mIndex;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            mIndex = (mIndex + 1) % mItems.size();
            setText(mItems.get(mIndex));
            postDelayed(this, ROLL_DELAY);
        }
    };

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    public void startSimpleRoll(List<String> items) {
        clear();
        mItems.addAll(items);
        if (mItems.isEmpty()) {
            return;
        }
        mIndex = 0;
        setText(mItems.get(0));
        if (mItems.size() > 1) {
            postDelayed(mNext, ROLL_DELAY);
        }
    }

    /** Stops rolling and empties the text. */
    public void clear() {
        removeCallbacks(mNext);
        mItems.clear();
        setText(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
