// Published requirement detail.
package com.prinerel.zuling.model;

import java.util.List;

/**
 * Fields stay null, or 0 for state, when absent; timestamps are kept as the strings sent.
 */
public class RequirementDetailBean {
    private String title;
    private String des;
    private int state;
    private String area_info;
    private String mobile;
    private String created_at;
    private String updated_at;
    /**
     * Unlike the string url lists in other beans, images here are objects, each with its own url.
     */
    private List<ImageDTO> image;
    private User user;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public int getState() {
        return state;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public List<ImageDTO> getImage() {
        return image;
    }

    public User getUser() {
        return user;
    }

    /**
     * A wrapper holding one image url.
     */
    public static class ImageDTO {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * The poster's name and avatar, which may be null.
     */
    public static class User {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
