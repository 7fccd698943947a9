// Parts order detail.
package com.prinerel.zuling.model;

import java.util.List;

/**
 * Fields map by exact name from JSON, so renaming any of them, including the reciver_ ones, stops
 * it from being filled.
 */
public class OrderDetailBean {
    private String order_sn;
    private String order_status_name;
    private String created_at;
    private String order_amount;
    /**
     * An int that defaults to 0 when the key is absent, so 0 cannot be told apart from a missing
     * value.
     */
    private int payment_type;
    private String reciver_name;
    private String reciver_mobile;
    private String reciver_info;
    private String shipping_code;
    /**
     * Holds the same GoodBean type as MyOrderBean.getGood; it may be null.
     */
    private List<GoodBean> good;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getReciver_name() {
        return reciver_name;
    }

    public String getReciver_mobile() {
        return reciver_mobile;
    }

    public String getReciver_info() {
        return reciver_info;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public List<GoodBean> getGood() {
        return good;
    }
}
