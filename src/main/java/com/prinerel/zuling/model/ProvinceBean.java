// Province / city / district tree (GET api/area).
package com.prinerel.zuling.model;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * Implements the XUI wheel picker's item interface, so a list of these can feed the picker's first
 * column directly.
 */
public class ProvinceBean implements IPickerViewData {
    private int id;
    private String area_name;
    private List<ChildDTO> child;

    public int getId() {
        return id;
    }

    public String getArea_name() {
        return area_name;
    }

    /**
     * The picker shows this text as the row label, which is the same value as getArea_name.
     */
    public String getPickerViewText() {
        return area_name;
    }

    public List<ChildDTO> getChild() {
        return child;
    }

    /**
     * Second level of the tree. It does not implement IPickerViewData, so it cannot be handed to
     * the picker as a picker item as it is.
     */
    public static class ChildDTO {
        private int id;
        private String area_name;
        private List<Child> child;

        public int getId() {
            return id;
        }

        public String getArea_name() {
            return area_name;
        }

        /**
         * Third level; the list may be null or empty for areas with no subdivisions.
         */
        public List<Child> getChild() {
            return child;
        }

        /**
         * A leaf area with only an id and a name.
         */
        public static class Child {
            private int id;
            private String area_name;

            public int getId() {
                return id;
            }

            public String getArea_name() {
                return area_name;
            }
        }
    }
}
