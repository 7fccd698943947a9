// Result of the used-machine publish endpoints: the listing's id.
package com.prinerel.zuling.model;

public class OldMachineBean {
    private int id;

    public int getId() {
        return id;
    }
}
