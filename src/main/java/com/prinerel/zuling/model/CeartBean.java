// Merchant certification record (GET api/user/cert-show).
package com.prinerel.zuling.model;

/**
 * Read-only certification record filled reflectively under these snake_case names; every field
 * except status is a String.
 */
public class CeartBean {
    /**
     * An int, so a missing status reads 0; its values are interpreted by callers, not here.
     */
    private int status;
    private String name;
    private String mobile;
    private String area_info;
    private String des;
    private String license_url;
    private String logo_img;

    public int getStatus() {
        return status;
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

    public String getDes() {
        return des;
    }

    public String getLicense_url() {
        return license_url;
    }

    public String getLogo_img() {
        return logo_img;
    }
}
