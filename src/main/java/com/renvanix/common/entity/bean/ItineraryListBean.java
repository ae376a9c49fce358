/*
 * A read-only holder of a list of entries, each exposing only its dtStartDate string, and a count
 * kept as a String rather than a number.
 */
package com.renvanix.common.entity.bean;

import java.util.List;

/**
 * A card's itinerary list: the entries and their count.
 */
public class ItineraryListBean {

    private List<ListBean> list;
    private String number;

    public List<ListBean> getList() {
        return list;
    }

    public String getNumber() {
        return number;
    }

    public static class ListBean {

        private String dtStartDate;

        public String getDtStartDate() {
            return dtStartDate;
        }
    }
}
