// Stand-in for XUI's SuperTextView: a settings row with a label on the left (android:text in the
// layout) and a value on the right (setRightString).
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

public class SuperTextView extends LinearLayout {
    private final TextView mRight;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DensityUtils.dp2px(context, 48));
        int pad = DensityUtils.dp2px(context, 16);
        setPadding(pad, 0, pad, 0);
        TextView left = new TextView(context);
        left.setTextColor(0xFF333333);
        left.setTextSize(15);
        // Only android:text is read here; XUI's SuperTextView takes its texts, colors and sizes
        // from its own layout attributes, which this ignores.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        left.setText(a.getText(0));
        a.recycle();
        addView(left);
        mRight = new TextView(context);
        mRight.setTextColor(0xFF999999);
        mRight.setTextSize(14);
        mRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(mRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public SuperTextView setRightString(String text) {
        mRight.setText(text);
        return this;
    }
}
