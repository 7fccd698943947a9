// One auction the user has bid in.
package com.prinerel.zuling.model;

/**
 * Read-only row filled reflectively under these snake_case names; max_price is a String, so
 * ordering rows by it needs parsing.
 */
public class MyAuctionListBean {
    private int id;
    private String title;
    private String thumb;
    private int status;
    private String max_price;
    /**
     * status and is_offer_ok are ints that read 0 when absent.
     */
    private int is_offer_ok;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public int getStatus() {
        return status;
    }

    public String getMax_price() {
        return max_price;
    }

    public int getIs_offer_ok() {
        return is_offer_ok;
    }
}
