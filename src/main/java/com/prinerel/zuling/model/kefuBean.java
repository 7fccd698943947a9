// Customer service contact.
package com.prinerel.zuling.model;

/**
 * Both the mobile number and the time are strings; either may be null.
 */
public class kefuBean {
    private String mobile;
    private String time;

    public String getMobile() {
        return mobile;
    }

    public String getTime() {
        return time;
    }
}
