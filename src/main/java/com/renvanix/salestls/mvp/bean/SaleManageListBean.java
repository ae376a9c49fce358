/*
 * Holds two lists of menu entries, activated and unactivated, behind plain getters and setters.
 * The getters return the stored lists, so moving an entry from one to the other means editing
 * both.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

public class SaleManageListBean {
    private List<MenusBean> activated;
    private List<MenusBean> unactivated;

    public List<MenusBean> getActivated() {
        return activated;
    }

    public void setActivated(List<MenusBean> activated) {
        this.activated = activated;
    }

    public List<MenusBean> getUnactivated() {
        return unactivated;
    }

    public void setUnactivated(List<MenusBean> unactivated) {
        this.unactivated = unactivated;
    }
}
