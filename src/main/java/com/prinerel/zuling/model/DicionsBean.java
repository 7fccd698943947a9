/*
 * Holds a list of coding entries, each a plain data holder with an id, name, level, site and a
 * selection flag; its string getters return an empty string instead of null.
 */
package com.prinerel.zuling.model;

import java.util.List;

public class DicionsBean {


        /**
         * Stays null until setCoding is called, and getCoding returns it unchanged, so callers
         * must handle null.
         */
        private List<CodingBean> coding;

        public List<CodingBean> getCoding() {
            return coding;
        }

        public void setCoding(List<CodingBean> coding) {
            this.coding = coding;
        }

        public static class CodingBean {
            private String coding_id;
            private String coding_name;
            private int adlevel;
            private String siteid;

            /**
             * Defaults to false on each new entry.
             */
            private boolean isChose; //判断是否选中

            public boolean isChose() {
                return isChose;
            }

            public void setChose(boolean chose) {
                isChose = chose;
            }

            public String getCoding_id() {
                // Null becomes "", so a missing id reads as empty; the name and siteid getters do
                // the same.
                return coding_id == null ? "" : coding_id;
            }

            public void setCoding_id(String coding_id) {
                this.coding_id = coding_id;
            }

            public String getCoding_name() {
                return coding_name == null ? "" : coding_name;
            }

            public void setCoding_name(String coding_name) {
                this.coding_name = coding_name;
            }

            public int getAdlevel() {
                return adlevel;
            }

            public void setAdlevel(int adlevel) {
                this.adlevel = adlevel;
            }

            public String getSiteid() {
                return siteid == null ? "" : siteid;
            }

            public void setSiteid(String siteid) {
                this.siteid = siteid;
            }
        }
}
