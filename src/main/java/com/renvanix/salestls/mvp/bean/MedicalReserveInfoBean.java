/*
 * Holds the data behind one booking: a name, an image, an availability flag, an attribute list,
 * and three amounts, each paired with its own currency string. All values pass straight through
 * plain getters and setters. Unlike the order record it does not implement Serializable, so it
 * cannot go through Java serialization as it stands.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

/**
 *  预约信息
 */
public class MedicalReserveInfoBean  {


    private String sName;
    private String sFaceImg;
    /**
     * Each amount is a string paired with a currency string: priceCurrency with iPrice,
     * commissionCurrency with iCommission, and assumePriceCurrency with iAssumePrice; the pairing
     * is by name only.
     */
    private String priceCurrency;
    private String iPrice;
    /**
     * An int flag rather than a boolean; when never set it reads as 0.
     */
    private int iUnavailable;
    private String commissionCurrency;
    private String iCommission;
    private String assumePriceCurrency;
    /**
     * Returned by reference, so edits through getAttributes change this object's list.
     */
    private List<ReserveinfoAttributesBean> attributes;
    private String iAssumePrice;


    public List<ReserveinfoAttributesBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<ReserveinfoAttributesBean> attributes) {
        this.attributes = attributes;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public int getiUnavailable() {
        return iUnavailable;
    }

    public void setiUnavailable(int iUnavailable) {
        this.iUnavailable = iUnavailable;
    }

    public String getsFaceImg() {
        return sFaceImg;
    }

    public void setsFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public String getiPrice() {
        return iPrice;
    }

    public void setiPrice(String iPrice) {
        this.iPrice = iPrice;
    }

    public String getCommissionCurrency() {
        return commissionCurrency;
    }

    public void setCommissionCurrency(String commissionCurrency) {
        this.commissionCurrency = commissionCurrency;
    }

    public String getiCommission() {
        return iCommission;
    }

    public void setiCommission(String iCommission) {
        this.iCommission = iCommission;
    }

    public String getAssumePriceCurrency() {
        return assumePriceCurrency;
    }

    public void setAssumePriceCurrency(String assumePriceCurrency) {
        this.assumePriceCurrency = assumePriceCurrency;
    }

    public String getiAssumePrice() {
        return iAssumePrice;
    }

    public void setiAssumePrice(String iAssumePrice) {
        this.iAssumePrice = iAssumePrice;
    }

}
