// Certified (forensic) machine detail; its image groups travel as a Serializable extra.
package com.prinerel.zuling.model;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable itself; only the nested ImagesDTO and Images are, so the image groups can
 * travel as an extra while the rest of the detail cannot.
 */
public class LegalMachineDetailBean {
    private int id;
    private String title;
    /**
     * The nested ImagesDTO below shadows the package's top-level ImagesDTO, so this holds named
     * groups, each with its own image list, not flat images.
     */
    private List<ImagesDTO> images;
    /**
     * An int read as sent; total_price, down_payment and down_price are Strings, so comparing them
     * needs parsing.
     */
    private int price_type;
    private String total_price;
    private String down_payment;
    private String down_price;
    /**
     * The nested Brand is an object with only a name, so reading that name needs a null check on
     * brand first.
     */
    private Brand brand;
    private String machine_model;
    private String equ_no;
    private String delivery_time;
    private String total_hours;
    private String equ_location;
    private String content;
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

    public int getPrice_type() {
        return price_type;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public String getDown_price() {
        return down_price;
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

    public String getContent() {
        return content;
    }

    public ParameterDTO getParameter() {
        return parameter;
    }

    public static class Brand {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A named image group; its images list is null when the group has none.
     */
    public static class ImagesDTO implements Serializable {
        private String name;
        private List<Images> images;

        public String getName() {
            return name;
        }

        public List<Images> getImages() {
            return images;
        }

        /**
         * Must stay Serializable along with its group, or writing the groups throws
         * NotSerializableException; its id fields are ints read as sent.
         */
        public static class Images implements Serializable {
            private int id;
            private int machine_image_type_id;
            private String imgurl;

            public int getId() {
                return id;
            }

            public int getMachine_image_type_id() {
                return machine_image_type_id;
            }

            public String getImgurl() {
                return imgurl;
            }
        }
    }
}
