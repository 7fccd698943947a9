// New machine detail; passed to the compare screen as a Serializable extra.
package com.prinerel.zuling.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every object this bean references, so each nested type must be
 * Serializable at runtime for the extra to work.
 */
public class NewMachineDetailBean implements Serializable {
    private int id;
    private String title;
    /**
     * ImagesDTO and ParameterDTO here resolve to the same-package top-level classes, since this
     * class declares no nested types with those names; ParameterDTO is Serializable.
     */
    private List<ImagesDTO> images;
    /**
     * Prices are strings as sent; parse them before doing any math.
     */
    private String total_price;
    private String down_payment;
    private Brand brand;
    private String machine_model;
    private String equ_no;
    private String delivery_time;
    private String total_hours;
    private String equ_location;
    private String czzl;
    private String cdrl;
    private String scgl;
    private String zdwbj;
    /**
     * A list of video url strings that may be null when absent.
     */
    private List<String> case_video;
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

    public String getTotal_price() {
        return total_price;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public Brand getBrand() {
        return brand;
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

    public String getCzzl() {
        return czzl;
    }

    public String getCdrl() {
        return cdrl;
    }

    public String getScgl() {
        return scgl;
    }

    public String getZdwbj() {
        return zdwbj;
    }

    public List<String> getCase_video() {
        return case_video;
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

    /**
     * Brand implements Serializable because it is reachable from this Serializable bean; without
     * it, writing the extra would fail.
     */
    public static class Brand implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
