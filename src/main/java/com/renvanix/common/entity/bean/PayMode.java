package com.renvanix.common.entity.bean;

/**
 * The JSON body of a pay request.
 */
public class PayMode {

    private String orderNumber;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
