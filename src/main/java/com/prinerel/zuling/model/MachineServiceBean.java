// Repair service data: machine model tree and service phone.
package com.prinerel.zuling.model;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * A three-level model tree, MachineDTO then ChildDTO then Child, in which only the leaf has an id;
 * mobile sits beside it at the top.
 */
public class MachineServiceBean {
    private String mobile;
    private List<MachineDTO> machine;

    public String getMobile() {
        return mobile;
    }

    public List<MachineDTO> getMachine() {
        return machine;
    }

    /**
     * The wheel picker takes its row label from getPickerViewText, which returns name; there is no
     * getName, so name is read only through it.
     */
    public static class MachineDTO implements IPickerViewData {
        private String name;
        private List<ChildDTO> child;

        public List<ChildDTO> getChild() {
            return child;
        }

        public String getPickerViewText() {
            return name;
        }

        /**
         * Neither nested level implements IPickerViewData, so a picker given these lists cannot
         * get label text through that interface.
         */
        public static class ChildDTO {
            private String name;
            private List<Child> child;

            public String getName() {
                return name;
            }

            public List<Child> getChild() {
                return child;
            }

            public static class Child {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
