// Stand-in for XUI's BadgeView: draws a red number bubble at the top-right corner of its target,
// which bindTarget wraps, in place, in a frame shared with the badge. 0 hides it; over 99 is "99+".
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class BadgeView extends View implements Badge {
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNumber;
    private float mOffsetX;
    private float mOffsetY;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 11));
        mOffsetX = mOffsetY = px(TypedValue.COMPLEX_UNIT_DIP, 1);
    }

    @Override
    public Badge bindTarget(View target) {
        // Binding twice wraps the target in a second frame here, while XUI's BadgeView reuses the
        // container the target already sits in. A target with no parent fails here with a
        // NullPointerException, where the library throws IllegalStateException.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout box = new FrameLayout(getContext());
        if (parent instanceof RelativeLayout) {
            // Siblings placed relative to the target (layout_below etc.) follow the frame.
            box.setId(target.getId());
        }
        parent.addView(box, index, lp);
        box.addView(target, new FrameLayout.LayoutParams(-1, -1));
        box.addView(this, new FrameLayout.LayoutParams(-1, -1));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? px(TypedValue.COMPLEX_UNIT_SP, size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? px(TypedValue.COMPLEX_UNIT_DIP, offsetX) : offsetX;
        mOffsetY = isDpValue ? px(TypedValue.COMPLEX_UNIT_DIP, offsetY) : offsetY;
        invalidate();
        return this;
    }

    /** Takes no room of its own: the frame sizes it to the target. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(exact(widthMeasureSpec), exact(heightMeasureSpec));
    }

    private static int exact(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative number draws nothing here, while XUI's BadgeView draws a dot with no text for
        // it.
        if (mNumber <= 0) {
            return;
        }
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        float radius = height / 2 + px(TypedValue.COMPLEX_UNIT_DIP, 2);
        float halfWidth = Math.max(radius, mTextPaint.measureText(text) / 2 + radius / 2);
        float cx = getWidth() - mOffsetX - halfWidth;
        float cy = mOffsetY + radius;
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, mBackPaint);
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }
}
