/*
 * Holds the list and search replies: an int total beside the ItineraryMainBean rows; nothing here
 * derives total from the list's size.
 */
package com.renvanix.itinerary.mvp.bean;

import java.util.List;

public class TravellistBean {


    private int total;
    private List<ItineraryMainBean> travelList;

    public List<ItineraryMainBean> getTravelList() {
        return travelList;
    }

    public void setTravelList(List<ItineraryMainBean> travelList) {
        this.travelList = travelList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
