// News article category.
package com.prinerel.zuling.model;

public class ArticCategoryBean {
    /**
     * An int, so a category without an id reads 0.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
