// One part in the parts list.
package com.prinerel.zuling.model;

/**
 * Read-only list row filled reflectively under these snake_case names; price and sell_count are
 * Strings, so sorting by them needs parsing.
 */
public class GoodsListBean {
    private int id;
    private String title;
    private String price;
    private String sell_count;
    private String thumb;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getSell_count() {
        return sell_count;
    }

    public String getThumb() {
        return thumb;
    }
}
