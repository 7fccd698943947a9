/*
 * Plain data holder for one listing with a price type, total and down-payment amounts, an image, a
 * location and a delivery time; each accessor stores or returns its field as is.
 */
package com.prinerel.zuling.model;

public class LegalListBean {


    /**
     * An int code whose values are not checked here; it defaults to 0.
     */
    private int price_type;
    private int id;
    private String title;
    /**
     * Money amounts are Strings, so any arithmetic on the total, down payment or down price needs
     * parsing by the caller.
     */
    private String total_price;
    private String down_payment;
    private String down_price;
    private String thumb;
    private String equ_location;  //location
    private String delivery_time;

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * String getters return null when the field was never set, with no empty-string fallback.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public void setDown_payment(String down_payment) {
        this.down_payment = down_payment;
    }

    public String getDown_price() {
        return down_price;
    }

    public void setDown_price(String down_price) {
        this.down_price = down_price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getEqu_location() {
        return equ_location;
    }

    public void setEqu_location(String equ_location) {
        this.equ_location = equ_location;
    }

    /**
     * Delivery time is a free String; no format is enforced here.
     */
    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }
}
