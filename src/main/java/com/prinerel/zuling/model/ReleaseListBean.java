// One published requirement (rent, buy, job...).
package com.prinerel.zuling.model;

/**
 * type and state are ints, so both read 0 when absent; the nested user carries only an avatar url.
 */
public class ReleaseListBean {
    private int id;
    private int type;
    private String title;
    private String area_info;
    private String mobile;
    private int state;
    private User user;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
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

    /**
     * Only the poster's avatar is mapped; other user keys are ignored.
     */
    public static class User {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
