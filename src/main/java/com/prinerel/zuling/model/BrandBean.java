// A machine kind with its brands, or a flat type / model entry.
package com.prinerel.zuling.model;

import java.util.List;

/**
 * Unlike the read-only beans, every field here has a setter, so entries can be built or changed
 * locally; ischeck starts false.
 */
public class BrandBean {
    private int id;
    private String name;
    private boolean ischeck;
    /**
     * Null for a flat type or model entry that has no brand list, so check it before iterating.
     */
    private List<BrandDTO> brand;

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

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public List<BrandDTO> getBrand() {
        return brand;
    }

    public void setBrand(List<BrandDTO> brand) {
        this.brand = brand;
    }

    /**
     * A brand under a kind, with its own ischeck; setting it does not change the parent's flag,
     * and nothing here keeps the two in step.
     */
    public static class BrandDTO {
        private int id;
        private String name;
        private boolean ischeck;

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

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
