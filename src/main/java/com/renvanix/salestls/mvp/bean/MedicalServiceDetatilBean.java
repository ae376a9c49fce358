/*
 * Holds the detail data for one service: a name, a tip string, a list of banner image strings, a
 * list of description entries, and three amounts, each paired with a currency string. Every
 * accessor returns or stores its value unchanged, and the lists are handed out by reference rather
 * than copied.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

/**
 *  就医--详情
 */
public class MedicalServiceDetatilBean {


    /**
     * Amounts and currencies travel as separate strings, priceCurrency with iPrice,
     * commissionCurrency with iCommission, and assumePriceCurrency with iAssumePrice; nothing here
     * formats or combines them.
     */
    private String priceCurrency;
    private String iPrice;
    private String commissionCurrency;
    private String iCommission;
    private String assumePriceCurrency;
    private String iAssumePrice;
    /**
     * A list of plain strings, null until set; callers should check for null before iterating.
     */
    private List<String> sBannerImg;
    /**
     * Description entries in their own type; the getter returns this same list, so edits made to
     * it affect this object.
     */
    private List<MedicalDescBean> desc;
    private String sName;
    private String vipTip;

    public String getVipTip() {
        return vipTip;
    }

    public void setVipTip(String vipTip) {
        this.vipTip = vipTip;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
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

    public List<String> getsBannerImg() {
        return sBannerImg;
    }

    public void setsBannerImg(List<String> sBannerImg) {
        this.sBannerImg = sBannerImg;
    }

    public List<MedicalDescBean> getDesc() {
        return desc;
    }

    public void setDesc(List<MedicalDescBean> desc) {
        this.desc = desc;
    }
}
