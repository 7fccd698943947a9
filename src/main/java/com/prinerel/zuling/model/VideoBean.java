// A titled video URL for the video list.
package com.prinerel.zuling.model;

public class VideoBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public VideoBean(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
