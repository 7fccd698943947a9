// A delivery address loaded for editing.
package com.prinerel.zuling.model;

/**
 * Read-only holder with no setters, so its fields are filled reflectively under these snake_case
 * names, and any absent int reads 0.
 */
public class AdressEditBean {
    private String name;
    private String mobile;
    /**
     * The three region levels come as separate ids, and area_info carries the region as text
     * alongside them.
     */
    private int province_id;
    private int city_id;
    private int area_id;
    private String area_info;
    private String address;
    private int is_default;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProvince_id() {
        return province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getArea_id() {
        return area_id;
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
