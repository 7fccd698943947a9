// One three-choice question of the used-machine form.
package com.prinerel.zuling.model;

/**
 * Unlike the response beans, every field here has a setter, so questions are built and changed in
 * code rather than parsed.
 */
public class NewLeaseDecBean {
    private String name;
    private String btn1;
    private String btn2;
    private String btn3;
    /**
     * Holds the chosen option; it stays null until setSelect is called, which means nothing is
     * selected yet.
     */
    private String select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBtn1() {
        return btn1;
    }

    public void setBtn1(String btn1) {
        this.btn1 = btn1;
    }

    public String getBtn2() {
        return btn2;
    }

    public void setBtn2(String btn2) {
        this.btn2 = btn2;
    }

    public String getBtn3() {
        return btn3;
    }

    public void setBtn3(String btn3) {
        this.btn3 = btn3;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
