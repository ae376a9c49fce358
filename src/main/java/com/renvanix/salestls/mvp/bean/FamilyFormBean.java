/*
 * Holds three strings, sImg, sFamilyForm and sMainstay. FinancialReportBean uses it as its
 * aFamilyForm member. Each field is null until set and is returned unchanged.
 */
package com.renvanix.salestls.mvp.bean;

public class FamilyFormBean {
    private String sImg;
    private String sFamilyForm;
    private String sMainstay;

    public String getsFamilyForm() {
        return sFamilyForm;
    }

    public void setsFamilyForm(String sFamilyForm) {
        this.sFamilyForm = sFamilyForm;
    }

    public String getsImg() {
        return sImg;
    }

    public void setsImg(String sImg) {
        this.sImg = sImg;
    }

    public String getsMainstay() {
        return sMainstay;
    }

    public void setsMainstay(String sMainstay) {
        this.sMainstay = sMainstay;
    }
}
