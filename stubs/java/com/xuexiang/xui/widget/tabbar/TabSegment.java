// Stand-in for XUI's TabSegment: a row of text tabs (fixed: equal widths; scrollable: spaced and
// scrolling) with an underline on the selected one, listeners, and two-way sync with a ViewPager.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class TabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF299EE3;

    private final LinearLayout mTabs;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private int mMode = MODE_FIXED;
    private int mItemSpace;
    private boolean mHasIndicator = true;
    private int mSelected = -1;
    private long mLastClickTime;
    private ViewPager mViewPager;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(COLOR_SELECTED);
        setMinimumHeight(DensityUtils.dp2px(context, 44));
    }

    public TabSegment addTab(Tab tab) {
        TextView view = new TextView(getContext());
        view.setText(tab.mText);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(15);
        view.setTextColor(COLOR_NORMAL);
        int pad = DensityUtils.dp2px(getContext(), 8);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(this::onTabClick);
        mTabs.addView(view);
        applyMode();
        return this;
    }

    public void setMode(int mode) {
        mMode = mode;
        applyMode();
    }

    public void setItemSpaceInScrollMode(int space) {
        mItemSpace = space;
        applyMode();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /**
     * Follows the pager's page and moves the pager when a tab is chosen. With useAdapterTitle the
     * tabs are rebuilt from the adapter's page titles, otherwise the tabs already added stay.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        if (useAdapterTitle && viewPager.getAdapter() != null) {
            mTabs.removeAllViews();
            mSelected = -1;
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                addTab(new Tab(viewPager.getAdapter().getPageTitle(i)));
            }
        }
        // Only the settled page is followed, so the underline jumps once a swipe ends instead of
        // sliding along with the pager as it does in XUI's TabSegment.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) {
                    selectTab(position);
                }
            }
        });
        if (viewPager.getCurrentItem() != mSelected) {
            selectTab(viewPager.getCurrentItem());
        }
    }

    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.getChildCount()) {
            return;
        }
        if (index == mSelected) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabReselected(index);
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        View selected = mTabs.getChildAt(index);
        smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        invalidate();
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (old >= 0) {
                l.onTabUnselected(old);
            }
            l.onTabSelected(index);
        }
        if (mViewPager != null && mViewPager.getAdapter() != null
                && index < mViewPager.getAdapter().getCount() && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
    }

    private void onTabClick(View view) {
        int index = mTabs.indexOfChild(view);
        long now = System.currentTimeMillis();
        if (index == mSelected && now - mLastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onDoubleTap(index);
            }
        }
        mLastClickTime = now;
        selectTab(index);
    }

    private void applyMode() {
        boolean fixed = mMode == MODE_FIXED;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = fixed
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            lp.leftMargin = fixed || i == 0 ? 0 : mItemSpace;
            mTabs.getChildAt(i).setLayoutParams(lp);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHasIndicator && mSelected >= 0 && mSelected < mTabs.getChildCount()) {
            View tab = mTabs.getChildAt(mSelected);
            int height = DensityUtils.dp2px(getContext(), 2);
            int left = mTabs.getLeft() + tab.getLeft();
            canvas.drawRect(left, getHeight() - height, left + tab.getWidth(), getHeight(), mIndicatorPaint);
        }
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
