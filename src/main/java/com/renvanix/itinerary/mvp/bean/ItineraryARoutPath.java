/*
 * Gathers the route path strings for the itinerary screens as interface constants, which are
 * implicitly public, static and final.
 */
package com.renvanix.itinerary.mvp.bean;

public interface ItineraryARoutPath {
    /**
     * 模块主路径
     */
    String ITINERARY_MAIN="/itinerary/main/list";
    String ITINERARY_DETATIL="/itinerary/detatil";
    String ITINERARY_ADD="/itinerary/add";
    String ITINERARY_SEARCH="/itinerary/search";

    String ITINERARY_ADD_INFO="/itinerary/info/add";
    String ITINERARY_ITEM_INFO="/itinerary/info/item";
}
