package com.renvanix.common.entity.model;

/**
 * One entry of the citycode.json asset.
 */
public class CityBean {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
