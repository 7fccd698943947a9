// Parts order preview (POST api/good-order): goods, total and default address.
package com.prinerel.zuling.model;

import java.io.Serializable;
import java.util.List;

/**
 * Both nested types are Serializable along with this class, so the whole preview can be written
 * with Java serialization; a nested type without it would make writing fail with
 * NotSerializableException.
 */
public class GoodsOrderBean implements Serializable {
    /**
     * Unlike the other keys, totalPrice is camelCase. It is a String, and nothing here recomputes
     * it from goods.
     */
    private String totalPrice;
    /**
     * Null when the payload has no default address; setAddress swaps in another one in its place.
     */
    private AddressDTO address;
    private List<GoodsBean> goods;

    public String getTotalPrice() {
        return totalPrice;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Has setters, unlike most nested types, so another address can be copied into it field by
     * field.
     */
    public static class AddressDTO implements Serializable {
        private int id;
        private String name;
        private String mobile;
        private String area_info;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getArea_info() {
            return area_info;
        }

        public void setArea_info(String area_info) {
            this.area_info = area_info;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    public static class GoodsBean implements Serializable {
        private int id;
        private String title;
        private String price;
        /**
         * number is an int here, while GoodBean keeps number as a String.
         */
        private int number;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
