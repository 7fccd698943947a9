// One delivery address of the user; returned to checkout in an Intent.
package com.prinerel.zuling.model;

import java.io.Serializable;

/**
 * Serializable so an Intent can carry it back to checkout; with no serialVersionUID, the computed
 * id changes whenever the fields change.
 */
public class MyAdressBean implements Serializable {
    private int id;
    private String name;
    private String mobile;
    private String area_info;
    private String address;
    /**
     * An int, so a missing is_default reads 0; its values are interpreted by callers.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
