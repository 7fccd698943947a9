// Deposit payment info of an auction.
package com.prinerel.zuling.model;

public class AuctionMachinePayBean {
    private String bond_price;
    private String agreement;

    public String getBond_price() {
        return bond_price;
    }

    public String getAgreement() {
        return agreement;
    }
}
