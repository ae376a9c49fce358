/*
 * Wraps a list of CareMattersMainBean items together with a total count. Unlike the item bean, it
 * is not Serializable, so it cannot be passed whole where Serializable is required.
 */
package com.renvanix.carematters.mvp.bean;

import java.util.List;

public class TravellistBean {

    /**
     * travelList : []
     * total : 0
     */

    private int total;
    private List<CareMattersMainBean> travelList;

    public List<CareMattersMainBean> getTravelList() {
        return travelList;
    }

    public void setTravelList(List<CareMattersMainBean> travelList) {
        this.travelList = travelList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
