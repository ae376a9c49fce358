/*
 * Wraps a single String iTravelId, null until set, with a getter and setter.
 */
package com.renvanix.salestls.mvp.bean;

public class HoldCustomerBean {

    private String iTravelId;

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }
}
