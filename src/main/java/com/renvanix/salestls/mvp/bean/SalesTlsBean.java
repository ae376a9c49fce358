/*
 * Groups MenusBean tools under one category name. The setter stores the given list object as is,
 * with no copy, sort or null check, so the caller's list and its order are kept.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the sales-module home: a title and its tools.
 */
public class SalesTlsBean implements Serializable {
    private String categoryName;
    private List<MenusBean> menus;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
    }
}
