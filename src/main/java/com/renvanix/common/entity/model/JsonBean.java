package com.renvanix.common.entity.model;

import java.util.List;

/**
 * One province of the province.json asset, with its cities and each city's areas.
 */
public class JsonBean {

    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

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
