// Parts machine-model tree: brand, series, model.
package com.prinerel.zuling.model;

import java.util.List;

/**
 * Three nested levels, each with its own ischeck: this top level, ChildDTO and then Child. Each
 * flag is a separate field, so marking a leaf does not mark its parents.
 */
public class GoodBrandBean {
    private String name;
    private boolean ischeck;
    /**
     * Null when a brand has no children, so check it before iterating; the top level has no setter
     * for it or for name.
     */
    private List<ChildDTO> child;

    public String getName() {
        return name;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public List<ChildDTO> getChild() {
        return child;
    }

    public static class ChildDTO {
        private int id;
        private String name;
        private boolean ischeck;
        private List<Child> child;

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

        public List<Child> getChild() {
            return child;
        }

        /**
         * Stores the passed list by reference, so later changes to that list show through here.
         */
        public void setChild(List<Child> child) {
            this.child = child;
        }

        /**
         * The leaf of the tree, and the only level here whose id can be read, through getId.
         */
        public static class Child {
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
}
