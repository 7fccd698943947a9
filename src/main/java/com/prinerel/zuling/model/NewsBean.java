// News article (list row and detail).
package com.prinerel.zuling.model;

/**
 * One class serves both the list row and the detail, so fields missing from a given response stay
 * null, and content is filled only where the JSON carries it.
 */
public class NewsBean {
    private int id;
    private String title;
    private String des;
    private String thumb;
    private String created_at;
    /**
     * The view count is a string as sent, not a number.
     */
    private String view_count;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getView_count() {
        return view_count;
    }

    public String getContent() {
        return content;
    }
}
