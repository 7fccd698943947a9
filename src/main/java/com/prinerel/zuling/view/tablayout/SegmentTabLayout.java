/*
 * Horizontal LinearLayout that builds one equally weighted tab per title from the
 * layout_tab_segment binding and fills the current one. setTabData rebuilds all tabs and their
 * click handlers. setCurrentTab and taps change currentTab, and updateTabs then repaints every
 * tab. The tabs list is filled in the same order as the child views, so a tab's index is its
 * position.
 */
package com.prinerel.zuling.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.prinerel.zuling.R;
import com.prinerel.zuling.databinding.LayoutTabSegmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Segmented tab bar: one equal-width tab (layout_tab_segment) per title; the current tab is
 * filled with the theme blue.
 */
public class SegmentTabLayout extends LinearLayout {

    private final List<LayoutTabSegmentBinding> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;
    /**
     * Read once from text_color_blue. It colours the outline, the selected tab's fill and the
     * unselected titles.
     */
    private final int color;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        color = ContextCompat.getColor(context, R.color.text_color_blue);
        GradientDrawable bg = new GradientDrawable();
        // Stroke width and corner radius are raw pixels, not dp.
        bg.setStroke(2, color);
        bg.setCornerRadius(8);
        setBackground(bg);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        // Clearing both keeps the tabs list aligned with the child views before the new ones are
        // added.
        tabs.clear();
        for (int i = 0; i < titles.length; i++) {
            LayoutTabSegmentBinding tab = LayoutTabSegmentBinding.inflate(LayoutInflater.from(getContext()), this, false);
            tab.tvTabTitle.setText(titles[i]);
            tab.rtvMsgTip.setVisibility(GONE);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> {
                // Without a listener, a tap only moves the highlight. With one, a tap on the
                // current tab reports a reselect without repainting, and any other tab is
                // highlighted first and then reported.
                if (listener == null) {
                    setCurrentTab(position);
                } else if (position == currentTab) {
                    listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    listener.onTabSelect(position);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the bar.
            addView(tab.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        // currentTab carries over from before. If it is beyond the new titles, for example 3 with
        // only 2 titles, no tab is filled.
        updateTabs();
    }

    /**
     * Only moves the highlight; the listener is called for taps, not for this.
     */
    public void setCurrentTab(int position) {
        // There is no range check; an out-of-range position leaves every tab unfilled.
        currentTab = position;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == currentTab;
            View root = tabs.get(i).getRoot();
            root.setBackgroundColor(selected ? color : Color.TRANSPARENT);
            tabs.get(i).tvTabTitle.setTextColor(selected ? Color.WHITE : color);
        }
    }
}
