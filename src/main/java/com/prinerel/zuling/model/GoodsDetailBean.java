// Part detail; also the cart entry, which travels to checkout in an ArrayList extra.
package com.prinerel.zuling.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so that a cart of these can go in an ArrayList extra; with no serialVersionUID, the
 * computed id changes whenever the fields change.
 */
public class GoodsDetailBean implements Serializable {
    private int id;
    private String title;
    private String thumb;
    /**
     * price and retail_price are Strings, so a cart total needs them parsed and multiplied by num.
     */
    private String price;
    private String retail_price;
    private String sell_count;
    private String good_no;
    private String content;
    /**
     * ImageDTO must stay Serializable too, or writing a bean with images throws
     * NotSerializableException.
     */
    private List<ImageDTO> image;
    /**
     * Quantity with a setter; an int, so it reads 0 until it is set or sent.
     */
    private int num;
    /**
     * Local selection flag with a setter, false until set.
     */
    private boolean ischeck;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSell_count() {
        return sell_count;
    }

    public String getGood_no() {
        return good_no;
    }

    public String getContent() {
        return content;
    }

    public List<ImageDTO> getImage() {
        return image;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public static class ImageDTO implements Serializable {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
