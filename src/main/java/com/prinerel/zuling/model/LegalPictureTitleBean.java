// Title tab of an image group in the certified-machine preview.
package com.prinerel.zuling.model;

public class LegalPictureTitleBean {
    private String name;
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
