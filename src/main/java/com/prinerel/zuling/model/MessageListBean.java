// One system message.
package com.prinerel.zuling.model;

public class MessageListBean {
    private int id;
    private String content;
    /**
     * A String kept as sent.
     */
    private String created_at;
    /**
     * A boolean read through getIs_red, not isIs_red; it is false when the key is missing.
     */
    private boolean is_red;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public boolean getIs_red() {
        return is_red;
    }
}
