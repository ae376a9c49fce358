/*
 * Collects the screen path strings for care matters as constants; interface fields are implicitly
 * public static final, so each value is a compile-time constant that can be used in annotations.
 */
package com.renvanix.carematters.mvp.bean;

public interface CareMattersARoutPath {

    String ITINERARY_MAIN = "/carematters/main/list";//主名单界面

    String ITINERARY_ITEM = "/carematters/item";//详情界面-步骤

    String ITINERARY_DETATIL = "/carematters/detatil";//事项详情

    String ITINERARY_ITEM_INFO = "/carematters/info/item";//详情界面-信息


    String ITINERARY_ADD = "/carematters/add";//添加界面-步骤

    String ITINERARY_ADD_INFO = "/carematters/info/add";//增加界面-信息

}
