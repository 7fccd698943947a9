// Result of an image upload (POST api/upload-img).
package com.prinerel.zuling.model;

public class uploadImagBean {
    private String path;

    public String getPath() {
        return path;
    }
}
