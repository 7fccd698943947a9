package com.prinerel.zuling.view.tablayout;

/**
 * Tag of a pager page: the position the page was built for.
 */
public class MultiPage {
    private final int position;

    public MultiPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
