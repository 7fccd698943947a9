// One used machine in a list; part of HomeResponse, so Serializable.
package com.prinerel.zuling.model;

import java.io.Serializable;

/**
 * Every field is a String or an int, so this bean serializes with no nested types to check.
 */
public class SecoundDeviceListBean implements Serializable {
    private int id;
    private String title;
    private String equ_location;
    private String delivery_time;
    private String total_hours;
    /**
     * Prices are strings as sent.
     */
    private String price;
    private String down_price;
    private String thumb;
    /**
     * An int that reads 0 when the key is missing.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEqu_location() {
        return equ_location;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getTotal_hours() {
        return total_hours;
    }

    public String getPrice() {
        return price;
    }

    public String getDown_price() {
        return down_price;
    }

    public String getThumb() {
        return thumb;
    }

    public int getStatus() {
        return status;
    }
}
