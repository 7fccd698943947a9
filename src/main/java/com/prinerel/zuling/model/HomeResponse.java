// Home dashboard data (GET api/home); travels in a Bundle, so it and its parts are Serializable.
package com.prinerel.zuling.model;

import java.io.Serializable;
import java.util.List;

/**
 * Read-only dashboard data filled reflectively under these names. Being Serializable lets a Bundle
 * carry it, which needs every nested type and list element to be Serializable too, or writing
 * throws NotSerializableException.
 */
public class HomeResponse implements Serializable {
    private NoticeDTO notice;
    private List<BannersDTO> banners;
    /**
     * leaseMachine, newMachine and oldMachine use camelCase keys, unlike the snake_case fields of
     * the nested types.
     */
    private List<LeaseMachineDTO> leaseMachine;
    private List<NewMachineDTO> newMachine;
    /**
     * Elements are the top-level SecoundDeviceListBean, not a nested type.
     */
    private List<SecoundDeviceListBean> oldMachine;
    /**
     * An int flag, so a missing key reads 0; its values are interpreted by callers.
     */
    private int isshow_jp;

    public NoticeDTO getNotice() {
        return notice;
    }

    public List<BannersDTO> getBanners() {
        return banners;
    }

    public List<LeaseMachineDTO> getLeaseMachine() {
        return leaseMachine;
    }

    public List<NewMachineDTO> getNewMachine() {
        return newMachine;
    }

    public List<SecoundDeviceListBean> getOldMachine() {
        return oldMachine;
    }

    public int getIsshow_jp() {
        return isshow_jp;
    }

    /**
     * A notice with only id and title; null when the payload has no notice.
     */
    public static class NoticeDTO implements Serializable {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class BannersDTO implements Serializable {
        private int id;
        /**
         * type is an int read as sent; this class does not interpret it.
         */
        private int type;
        private String image;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getImage() {
            return image;
        }
    }

    public static class LeaseMachineDTO implements Serializable {
        private int id;
        private String title;
        private String equ_location;
        private String price;
        /**
         * is_long_short is an int read as sent, the same field the lease detail carries.
         */
        private int is_long_short;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getEqu_location() {
            return equ_location;
        }

        public String getPrice() {
            return price;
        }

        public int getIs_long_short() {
            return is_long_short;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * CounsuteListBean also uses this type for its new_machine, so a change here affects that
     * inquiry too.
     */
    public static class NewMachineDTO implements Serializable {
        private int id;
        private String title;
        private String equ_location;
        /**
         * total_price and down_payment are Strings as sent, so any arithmetic needs parsing.
         */
        private String total_price;
        private String down_payment;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getEqu_location() {
            return equ_location;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getDown_payment() {
            return down_payment;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
