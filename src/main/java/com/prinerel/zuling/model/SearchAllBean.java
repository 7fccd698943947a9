// One hit of the global search (lease, new, used machine or requirement).
package com.prinerel.zuling.model;

/**
 * One class carries the fields of every hit kind, so each hit fills only the keys its JSON has and
 * the rest stay null or 0; read the fields that match the kind being shown.
 */
public class SearchAllBean {
    private int id;
    private String title;
    private String equ_location;
    private String price;
    /**
     * An int flag that defaults to 0 when absent.
     */
    private int is_long_short;
    private String thumb;
    private String total_price;
    private String down_payment;
    private String down_price;
    private String area_info;
    private String mobile;
    private int state;
    /**
     * A nested user holding only an avatar; it may be null for hit kinds that have no user.
     */
    private User user;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEqu_location() {
        return equ_location;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_long_short() {
        return is_long_short;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public String getDown_price() {
        return down_price;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getMobile() {
        return mobile;
    }

    public int getState() {
        return state;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
