package com.prinerel.zuling.view.tablayout;

/**
 * Tab taps of a SegmentTabLayout.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
