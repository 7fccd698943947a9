/*
 * An empty class with no state; its instances carry nothing beyond their type.
 */
package com.prinerel.zuling.event;

public class HomeRefreshEvent {

    public HomeRefreshEvent() {
    }
}
