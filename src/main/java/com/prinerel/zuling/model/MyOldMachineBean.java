// Used machine detail.
package com.prinerel.zuling.model;

import java.io.Serializable;
import java.util.List;

/**
 * With no setters, these fields can only be filled by reflection-based parsing such as Gson's,
 * which matches JSON keys to field names exactly, so renaming a field stops it from being filled
 * and a missing key leaves a list or object null.
 */
public class MyOldMachineBean {
    private int id;
    private String title;
    private String thumb;
    /**
     * The image lists and video lists are plain url strings; each may be null when its key is
     * absent, so check for null before iterating.
     */
    private List<String> wg_img;
    private List<String> fdj_img;
    private List<String> yyxt_img;
    private List<String> dp_img;
    private String view_count;
    /**
     * The prices and counts are kept as strings exactly as sent, so any arithmetic or comparison
     * needs parsing first.
     */
    private String price;
    private String down_price;
    /**
     * This refers to the nested Brand below, not to NewMachineDetailBean.Brand; the two are
     * separate types.
     */
    private Brand brand;
    private String machine_model;
    private String machine_model_xh;
    private String delivery_time;
    private String total_hours;
    private String equ_location;
    private UserCert user_cert;
    private String equ_status;
    private String equ_cert;
    private String equ_invoice;
    private String equ_work_type;
    /**
     * Inside this class the nested ParameterDTO shadows the top-level model ParameterDTO, so this
     * field holds sbzk and bwms lists, not kv groups.
     */
    private ParameterDTO parameter;
    private List<String> fh_video;
    private List<String> ds_video;
    private List<String> dbxz_video;
    private List<String> zpjx_video;
    private List<String> slyd_video;
    private List<String> other_video;
    private String telephone;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getWg_img() {
        return wg_img;
    }

    public List<String> getFdj_img() {
        return fdj_img;
    }

    public List<String> getYyxt_img() {
        return yyxt_img;
    }

    public List<String> getDp_img() {
        return dp_img;
    }

    public String getView_count() {
        return view_count;
    }

    public String getPrice() {
        return price;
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

    public String getMachine_model_xh() {
        return machine_model_xh;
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

    public UserCert getUser_cert() {
        return user_cert;
    }

    public String getEqu_status() {
        return equ_status;
    }

    public String getEqu_cert() {
        return equ_cert;
    }

    public String getEqu_invoice() {
        return equ_invoice;
    }

    public String getEqu_work_type() {
        return equ_work_type;
    }

    public ParameterDTO getParameter() {
        return parameter;
    }

    public List<String> getFh_video() {
        return fh_video;
    }

    public List<String> getDs_video() {
        return ds_video;
    }

    public List<String> getDbxz_video() {
        return dbxz_video;
    }

    public List<String> getZpjx_video() {
        return zpjx_video;
    }

    public List<String> getSlyd_video() {
        return slyd_video;
    }

    public List<String> getOther_video() {
        return other_video;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Only the brand name is read from the brand object; other keys in it are ignored.
     */
    public static class Brand {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Carries the certification shown with the listing: a name, a logo image url and a description
     * string.
     */
    public static class UserCert {
        private String name;
        private String logo_img;
        private String des;

        public String getName() {
            return name;
        }

        public String getLogo_img() {
            return logo_img;
        }

        public String getDes() {
            return des;
        }
    }

    /**
     * Two lists of name/value pairs, each possibly null when its key is missing.
     */
    public static class ParameterDTO {
        private List<SbzkDTO> sbzk;
        private List<BwmsDTO> bwms;

        public List<SbzkDTO> getSbzk() {
            return sbzk;
        }

        public List<BwmsDTO> getBwms() {
            return bwms;
        }

        public static class SbzkDTO {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Of all the types in this file, only BwmsDTO implements Serializable, so only its items
         * can go into a Serializable intent extra; the outer bean and SbzkDTO cannot.
         */
        public static class BwmsDTO implements Serializable {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
