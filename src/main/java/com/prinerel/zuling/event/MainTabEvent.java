// Asks MainActivity to show a tab.
package com.prinerel.zuling.event;

public class MainTabEvent {

    private final int index;

    public MainTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
