// Parameter groups of a machine; passed to the parameter screen as a Serializable extra.
package com.prinerel.zuling.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every class in this tree implements Serializable, because the whole object graph is written into
 * the extra; a nested type without it would make serialization fail.
 */
public class ParameterDTO implements Serializable {
    private List<KvDTO> kv;

    public List<KvDTO> getKv() {
        return kv;
    }

    /**
     * One titled group of parameter pairs; parameter may be null.
     */
    public static class KvDTO implements Serializable {
        private String title;
        private List<ParamsDTO> parameter;

        public String getTitle() {
            return title;
        }

        public List<ParamsDTO> getParameter() {
            return parameter;
        }

        /**
         * A pair of strings read from the keys k and v.
         */
        public static class ParamsDTO implements Serializable {
            private String k;
            private String v;

            public String getK() {
                return k;
            }

            public String getV() {
                return v;
            }
        }
    }
}
