// Hot search keyword.
package com.prinerel.zuling.model;

/**
 * A single keyword string, null if absent.
 */
public class hotBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
