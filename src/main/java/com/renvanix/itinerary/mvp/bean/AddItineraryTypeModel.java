/*
 * Holds an int ioc and a name, set only by the constructor.
 */
package com.renvanix.itinerary.mvp.bean;

public class AddItineraryTypeModel {
    private int ioc;
    private String name;

    public AddItineraryTypeModel(int ioc, String name) {
        this.ioc = ioc;
        this.name = name;
    }
}
