/*
 * Carries a trip quote as its price string, kept as text and never parsed into a number here.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 * Quote of a car trip.
 */
public class CarPriceBean implements Serializable {
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
