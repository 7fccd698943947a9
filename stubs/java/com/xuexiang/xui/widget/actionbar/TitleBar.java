// Stand-in for XUI's TitleBar: a back arrow on the left, a centred title (android:text in the
// layout, or setTitle) and action buttons on the right (text or image; a click calls performAction).
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

public class TitleBar extends FrameLayout {
    private static final int TEXT_COLOR = 0xFF333333;
    private final ImageView mBack;
    private final TextView mTitle;
    private final LinearLayout mActions;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        mBack = new ImageView(context);
        mBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mBack.setColorFilter(TEXT_COLOR);
        mBack.setPadding(dp(12), 0, dp(12), 0);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTitle = new TextView(context);
        mTitle.setTextColor(TEXT_COLOR);
        mTitle.setTextSize(18);
        mTitle.setSingleLine();
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTitle.setText(a.getText(0));
        a.recycle();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = dp(64);
        addView(mTitle, lp);

        mActions = new LinearLayout(context);
        mActions.setGravity(Gravity.CENTER_VERTICAL);
        addView(mActions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mBack.setOnClickListener(listener);
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitle.setText(title);
        return this;
    }

    public View addAction(Action action) {
        return addAction(action, mActions.getChildCount());
    }

    /** Adds the action's view at index among the right-hand actions (0 = leftmost). */
    public View addAction(Action action, int index) {
        View view;
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextColor(TEXT_COLOR);
            text.setTextSize(15);
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        int right = action.rightPadding() >= 0 ? action.rightPadding() : dp(12);
        view.setPadding(dp(12), 0, right, 0);
        view.setOnClickListener(action::performAction);
        mActions.addView(view, index, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    private int dp(float value) {
        return DensityUtils.dp2px(getContext(), value);
    }

    /** A right-hand action: a text or an image, and what a click on it does. */
    public abstract static class Action {
        private final String mText;
        private final int mDrawable;

        Action(String text, int drawable) {
            mText = text;
            mDrawable = drawable;
        }

        public String getText() {
            return mText;
        }

        public int getDrawable() {
            return mDrawable;
        }

        /** Right padding of the action's view in px; negative for the default. */
        public int rightPadding() {
            return -1;
        }

        public abstract void performAction(View view);
    }

    public abstract static class TextAction extends Action {
        public TextAction(String text) {
            super(text, 0);
        }
    }

    public abstract static class ImageAction extends Action {
        public ImageAction(int drawable) {
            super(null, drawable);
        }
    }
}
