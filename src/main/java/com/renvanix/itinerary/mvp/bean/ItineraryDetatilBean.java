/*
 * Holds one itinerary's detail reply: the header record shared with the list type, the per-day
 * item groups and the preparation entries.
 */
package com.renvanix.itinerary.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * ItineraryMainBean, TravelItemListBean and ReadyListBean each implement Serializable as this
 * class does.
 */
public class ItineraryDetatilBean implements Serializable {
    private ItineraryMainBean travelArr;//标题 id 日期 等等
    /**
     * Both lists are null until set, so check them before iterating.
     */
    private List<TravelItemListBean> travelItemList;
    private List<ReadyListBean> readyList;

    public List<TravelItemListBean> getTravelItemList() {
        return travelItemList;
    }

    public void setTravelItemList(List<TravelItemListBean> travelItemList) {
        this.travelItemList = travelItemList;
    }

    public List<ReadyListBean> getReadyList() {
        return readyList;
    }

    public void setReadyList(List<ReadyListBean> readyList) {
        this.readyList = readyList;
    }

    public ItineraryMainBean getTravelArr() {
        return travelArr;
    }

    public void setTravelArr(ItineraryMainBean travelArr) {
        this.travelArr = travelArr;
    }
}
