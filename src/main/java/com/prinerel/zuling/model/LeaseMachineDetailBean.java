// Lease machine detail.
package com.prinerel.zuling.model;

import java.util.List;

/**
 * Read-only lease detail filled reflectively under these snake_case names; unlike the auction and
 * certified details, it carries the brand as a flat brand_name string and adds telephone.
 */
public class LeaseMachineDetailBean {
    private int id;
    private String title;
    /**
     * This is the top-level ImagesDTO, a flat list of id and imgurl pairs, because no nested type
     * of that name is declared here.
     */
    private List<ImagesDTO> images;
    private String price;
    /**
     * An int, so a missing value reads 0; price is a String kept as sent.
     */
    private int is_long_short;
    private String brand_name;
    private String machine_model;
    private String equ_no;
    private String delivery_time;
    private String total_hours;
    private String equ_location;
    private String content;
    private String telephone;
    private ParameterDTO parameter;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ImagesDTO> getImages() {
        return images;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_long_short() {
        return is_long_short;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getMachine_model() {
        return machine_model;
    }

    public String getEqu_no() {
        return equ_no;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getTotal_hours() {
        return total_hours;
    }

    public String getEqu_location() {
        return equ_location;
    }

    public String getContent() {
        return content;
    }

    public String getTelephone() {
        return telephone;
    }

    public ParameterDTO getParameter() {
        return parameter;
    }
}
