/*
 * Plain data holder for one lease listing, with getters and setters that store and return values
 * unchanged.
 */
package com.prinerel.zuling.model;

//租机

public class LeaseMachineBean {


    /**
     * Numeric fields default to 0 and string fields to null until they are set.
     */
    private int id;
    private String title;
    private String equ_location;
    private String thumb;
    private String delivery_time;
    private int is_long_short;
    /**
     * Kept as a String, so no numeric parsing or rounding happens here.
     */
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike DicionsBean's getters, these return null when unset, so callers must check before
     * use.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEqu_location() {
        return equ_location;
    }

    public void setEqu_location(String equ_location) {
        this.equ_location = equ_location;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public int getIs_long_short() {
        return is_long_short;
    }

    public void setIs_long_short(int is_long_short) {
        this.is_long_short = is_long_short;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
