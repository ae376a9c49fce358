// Stand-in for PopTabView's plain filter item.
package com.ccj.poptabview.bean;

import com.ccj.poptabview.base.BaseFilterTabBean;

public class FilterTabBean extends BaseFilterTabBean {
    private String tab_id;
    private String tab_name;

    public FilterTabBean() {
    }

    public FilterTabBean(String tab_id, String tab_name) {
        this.tab_id = tab_id;
        this.tab_name = tab_name;
    }

    @Override
    public String getTab_id() {
        return tab_id;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }

    @Override
    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
