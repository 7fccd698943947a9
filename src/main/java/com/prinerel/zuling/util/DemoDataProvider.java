// A small offline province/city/district list.
package com.prinerel.zuling.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinerel.zuling.model.ProvinceInfo;

import java.util.List;

public final class DemoDataProvider {

    /**
     * Inline JSON for a list of provinces. Each province has cityList entries with a name and an
     * area list of district names, and Gson fills ProvinceInfo by these field names.
     */
    private static final String PROVINCES = "["
            + "{\"name\":\"北京市\",\"cityList\":["
            + "{\"name\":\"北京市\",\"area\":[\"东城区\",\"西城区\",\"朝阳区\",\"海淀区\",\"丰台区\"]}]},"
            + "{\"name\":\"江苏省\",\"cityList\":["
            + "{\"name\":\"南京市\",\"area\":[\"玄武区\",\"秦淮区\",\"鼓楼区\",\"建邺区\"]},"
            + "{\"name\":\"苏州市\",\"area\":[\"姑苏区\",\"虎丘区\",\"吴中区\",\"相城区\",\"吴江区\"]}]},"
            + "{\"name\":\"浙江省\",\"cityList\":["
            + "{\"name\":\"杭州市\",\"area\":[\"上城区\",\"拱墅区\",\"西湖区\",\"滨江区\"]}]},"
            + "{\"name\":\"广东省\",\"cityList\":["
            + "{\"name\":\"广州市\",\"area\":[\"越秀区\",\"海珠区\",\"天河区\",\"白云区\"]},"
            + "{\"name\":\"深圳市\",\"area\":[\"福田区\",\"罗湖区\",\"南山区\",\"宝安区\"]}]}"
            + "]";

    private DemoDataProvider() {
    }

    public static List<ProvinceInfo> getProvinceInfos() {
        // Parses the constant again on each call, so each caller gets a new list.
        return new Gson().fromJson(PROVINCES, new TypeToken<List<ProvinceInfo>>() {
        }.getType());
    }
}
