// One goods line of a parts order.
package com.prinerel.zuling.model;

/**
 * Has no setters, so it is filled reflectively.
 */
public class GoodBean {
    private String title;
    private String price;
    /**
     * price and number are Strings as sent, so a line total needs both parsed.
     */
    private String number;
    private String thumb;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getThumb() {
        return thumb;
    }
}
