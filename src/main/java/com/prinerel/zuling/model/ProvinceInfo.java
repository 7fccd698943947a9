// Offline province / city / district data for the lease form picker.
package com.prinerel.zuling.model;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * Province entries are picker items through getPickerViewText; each City holds its districts as
 * plain name strings.
 */
public class ProvinceInfo implements IPickerViewData {
    private String name;
    private List<City> cityList;

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return name;
    }

    /**
     * Not a picker item; its area list may be null when absent.
     */
    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
