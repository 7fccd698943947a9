// Auction machine detail with its bids.
package com.prinerel.zuling.model;

import java.util.List;

/**
 * Read-only detail filled reflectively under these snake_case names; nested objects and lists are
 * null when the payload omits them, and ints read 0.
 */
public class AuctionMachineDetailBean {
    private String title;
    /**
     * Resolves to this package's top-level ImagesDTO, a flat id and imgurl pair, because this
     * class declares no nested type of that name.
     */
    private List<ImagesDTO> images;
    /**
     * Prices are Strings, so comparing or adding them needs parsing first.
     */
    private String max_price;
    private String start_price;
    private String markup_price;
    private String bond_price;
    /**
     * The nested Brand below is an object with only a name, unlike the flat brand_name of the
     * lease detail.
     */
    private Brand brand;
    private String machine_model;
    private String equ_no;
    private String delivery_time;
    private String total_hours;
    private String equ_location;
    private int is_bond;
    /**
     * One string per condition tag, the same List<String> shape that
     * AuctionDeviceStatusListAdapter takes.
     */
    private List<String> equ_condition;
    /**
     * Bids as OfferDTO entries, whose price and updated_at are Strings kept as sent.
     */
    private List<OfferDTO> offer;
    private String content;
    private int count_down;
    /**
     * No ParameterDTO is nested here, so this is the same-package type that the lease and
     * certified details also use.
     */
    private ParameterDTO parameter;

    public String getTitle() {
        return title;
    }

    public List<ImagesDTO> getImages() {
        return images;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getMarkup_price() {
        return markup_price;
    }

    public String getBond_price() {
        return bond_price;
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

    public int getIs_bond() {
        return is_bond;
    }

    public List<String> getEqu_condition() {
        return equ_condition;
    }

    public List<OfferDTO> getOffer() {
        return offer;
    }

    public String getContent() {
        return content;
    }

    public int getCount_down() {
        return count_down;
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

    public static class OfferDTO {
        private String name;
        private String avatar;
        private String price;
        private String updated_at;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPrice() {
            return price;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
