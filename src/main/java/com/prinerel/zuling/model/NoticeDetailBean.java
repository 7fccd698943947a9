// Notice detail.
package com.prinerel.zuling.model;

/**
 * Both fields stay null if the response omits them.
 */
public class NoticeDetailBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
