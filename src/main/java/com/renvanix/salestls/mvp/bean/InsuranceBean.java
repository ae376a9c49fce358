/*
 * Pairs an option string with a fee string; iFee is a String, so any arithmetic needs parsing
 * first.
 */
package com.renvanix.salestls.mvp.bean;

public class InsuranceBean {

    private String sOption;
    private String iFee;

    public String getsOption() {
        return sOption;
    }

    public void setsOption(String sOption) {
        this.sOption = sOption;
    }

    public String getiFee() {
        return iFee;
    }

    public void setiFee(String iFee) {
        this.iFee = iFee;
    }
}
