/*
 * Holds an itinerary id and an item list as two strings; only the two-argument constructor exists,
 * so both are given at creation, and the setters can replace them later.
 */
package com.renvanix.itinerary.mvp.bean;

public class SaveItemSortBean {

    private String iTravelId;
    private String aItemList;

    public SaveItemSortBean(String iTravelId, String aItemList) {
        this.iTravelId = iTravelId;
        this.aItemList = aItemList;
    }

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }

    public String getaItemList() {
        return aItemList;
    }

    public void setaItemList(String aItemList) {
        this.aItemList = aItemList;
    }
}
