// One image of a machine detail.
package com.prinerel.zuling.model;

import java.io.Serializable;

public class ImagesDTO implements Serializable {
    private int id;
    private String imgurl;

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }
}
