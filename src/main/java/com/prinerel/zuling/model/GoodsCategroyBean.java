// Parts category.
package com.prinerel.zuling.model;

/**
 * Setters for id, name and ischeck let a list mark one entry as selected locally; ischeck starts
 * false, and nothing here clears it on other entries.
 */
public class GoodsCategroyBean {
    private int id;
    private String name;
    private String img_url;
    private boolean ischeck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
