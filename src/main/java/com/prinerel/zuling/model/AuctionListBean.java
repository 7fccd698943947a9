// One auction machine in the auction list.
package com.prinerel.zuling.model;

/**
 * Read-only list row filled reflectively under these snake_case names; only id and count_down are
 * ints, and every other field, counts and prices included, is a String.
 */
public class AuctionListBean {
    private int id;
    private String title;
    private String equ_location;
    private String delivery_time;
    private String total_hours;
    private String thumb;
    /**
     * offer_count, max_price and start_price are Strings, so sorting or summing them needs parsing
     * first.
     */
    private String offer_count;
    private String max_price;
    private String start_price;
    /**
     * An int, so a missing count_down reads 0.
     */
    private int count_down;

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

    public String getThumb() {
        return thumb;
    }

    public String getOffer_count() {
        return offer_count;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getStart_price() {
        return start_price;
    }

    public int getCount_down() {
        return count_down;
    }
}
