// One parts order in the order list.
package com.prinerel.zuling.model;

import java.util.List;

/**
 * Filled by name from JSON; the amount stays a string, and good stays null when the key is absent.
 */
public class MyOrderBean {
    private int id;
    private String order_sn;
    private String order_amount;
    private String order_status_name;
    private List<GoodBean> good;

    public int getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    /**
     * A list of GoodBean items shared with OrderDetailBean; it may be null or empty.
     */
    public List<GoodBean> getGood() {
        return good;
    }
}
