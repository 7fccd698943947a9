// Logged-in user profile with order counters (GET api/user).
package com.prinerel.zuling.model;

import java.util.List;

/**
 * dfhCount and dshCount are ints, so they read as 0 when the response lacks them.
 */
public class PersonInfoBean {
    private User user;
    private int dfhCount;
    private int dshCount;

    public User getUser() {
        return user;
    }

    public int getDfhCount() {
        return dfhCount;
    }

    public int getDshCount() {
        return dshCount;
    }

    /**
     * Nested user data. Lists and strings stay null when missing, and is_cert defaults to 0.
     */
    public static class User {
        private String name;
        private String mobile;
        private String avatar;
        private int is_cert;
        /**
         * A list of strings that may be null when absent.
         */
        private List<String> ole_examine;
        private String invite_code;
        /**
         * A string as sent, not a number.
         */
        private String link_invite_count;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIs_cert() {
            return is_cert;
        }

        public List<String> getOle_examine() {
            return ole_examine;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getLink_invite_count() {
            return link_invite_count;
        }
    }
}
