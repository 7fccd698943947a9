/*
 * Serializable holder of one string, url_all, with no checks; the getter returns null until it is
 * set.
 */
package com.prinerel.zuling.model;

import java.io.Serializable;

public class GuideModel implements Serializable {

    private String url_all;


    public String getUrl_all() {
        return url_all;
    }

    public void setUrl_all(String url_all) {
        this.url_all = url_all;
    }
}
