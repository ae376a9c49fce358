package com.renvanix.personalcnt.mvp.bean;

/**
 * A VIP order's detail: what was bought (tip), the currency and the amount.
 */
public class OrderDetailBean {
    private String tip;
    private String currency;
    private String iMoney;

    public String getTip() {
        return tip;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIMoney() {
        return iMoney;
    }
}
