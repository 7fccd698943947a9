// One contract of the user; passed to the detail screen in a Bundle.
package com.prinerel.zuling.model;

import java.io.Serializable;

/**
 * Serializable so a Bundle can carry it to the detail screen; the nested Admin must stay
 * Serializable too, or writing throws NotSerializableException.
 */
public class MyContractBean implements Serializable {
    private int id;
    private int status;
    private String title;
    private String order_sn;
    private String name;
    private String card;
    private String des;
    private String created_at;
    /**
     * created_at and sign_time are Strings kept as sent, so ordering by date needs parsing.
     */
    private String sign_time;
    /**
     * sign_pdf and contract_pdf are separate Strings, and either can be null when absent.
     */
    private String sign_pdf;
    private String contract_pdf;
    /**
     * Null when the payload has no admin, so check it before reading its name or mobile.
     */
    private Admin admin;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getName() {
        return name;
    }

    public String getCard() {
        return card;
    }

    public String getDes() {
        return des;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getSign_time() {
        return sign_time;
    }

    public String getSign_pdf() {
        return sign_pdf;
    }

    public String getContract_pdf() {
        return contract_pdf;
    }

    public Admin getAdmin() {
        return admin;
    }

    public static class Admin implements Serializable {
        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
