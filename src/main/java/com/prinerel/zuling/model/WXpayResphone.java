// WeChat app-pay parameters returned by the backend.
package com.prinerel.zuling.model;

import com.google.gson.annotations.SerializedName;

/**
 * Apart from packages, each field maps from the JSON key of exactly the same name, case included.
 */
public class WXpayResphone {
    private String partnerId;
    private String prepayId;
    /**
     * "package" is a Java keyword and cannot be a field name, so this annotation maps that JSON
     * key onto packages.
     */
    @SerializedName("package")
    private String packages;
    private String nonceStr;
    /**
     * The timestamp is kept as a string, not a number.
     */
    private String timeStamp;
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackages() {
        return packages;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
