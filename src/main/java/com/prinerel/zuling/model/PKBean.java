// One machine column of the compare table (template from GET api/new-machine-pk).
package com.prinerel.zuling.model;

import java.util.List;

/**
 * A three-level tree: a column name, then named data groups, each with child rows that carry only
 * a name.
 */
public class PKBean {
    private String name;
    private List<DataBean> data;

    public String getName() {
        return name;
    }

    /**
     * Setters let code rename a column or replace its groups after parsing, so one parsed template
     * can be reused for several columns.
     */
    public void setName(String name) {
        this.name = name;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One titled section of the column; child may be null if the key is missing.
     */
    public static class DataBean {
        private String name;
        private List<ChildBean> child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * A single row label inside a group.
         */
        public static class ChildBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
