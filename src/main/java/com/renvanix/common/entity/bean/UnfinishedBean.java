/*
 * Holds a record with an order number, amount, quantity and unit, spu and sku ids and names, a
 * category id and expiry values, each kept exactly as set with no defaults or checks. Types are
 * mixed: iMoney and iSkuId are Strings, while iSpuId, iId and iCateId are ints. Both expiry times
 * are Strings, next to an int interval.
 */
package com.renvanix.common.entity.bean;

public class UnfinishedBean {

    private int iId;
    private int iSpuId;
    private int iNumber;
    /**
     * iUnit holds an int while unitName holds text; the two are set separately, and nothing keeps
     * them consistent.
     */
    private int iUnit;
    private String unitName;
    /**
     * The amount is a String, so arithmetic needs a parse first, and its format is whatever the
     * filler supplies.
     */
    private String iMoney;
    private String dtTimeExpire;
    /**
     * Stored as a String while iSpuId is an int, so the two ids are compared and parsed
     * differently.
     */
    private String iSkuId;
    private String sOrderNum;
    private String dtVipTimeExpire;
    /**
     * An int kept apart from dtTimeExpire and dtVipTimeExpire; nothing here derives it from
     * either, so it can disagree with them.
     */
    private int expireTimeInterval;
    private int iCateId;
    private String spuName;
    private String skuName;
    private String skuRemark;

    public int getiCateId() {
        return iCateId;
    }

    public void setiCateId(int iCateId) {
        this.iCateId = iCateId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuRemark() {
        return skuRemark;
    }

    public void setSkuRemark(String skuRemark) {
        this.skuRemark = skuRemark;
    }

    public int getiId() {
        return iId;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public int getiSpuId() {
        return iSpuId;
    }

    public void setiSpuId(int iSpuId) {
        this.iSpuId = iSpuId;
    }

    public int getiNumber() {
        return iNumber;
    }

    public void setiNumber(int iNumber) {
        this.iNumber = iNumber;
    }

    public int getiUnit() {
        return iUnit;
    }

    public void setiUnit(int iUnit) {
        this.iUnit = iUnit;
    }

    public String getiMoney() {
        return iMoney;
    }

    public void setiMoney(String iMoney) {
        this.iMoney = iMoney;
    }

    public String getDtTimeExpire() {
        return dtTimeExpire;
    }

    public void setDtTimeExpire(String dtTimeExpire) {
        this.dtTimeExpire = dtTimeExpire;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getiSkuId() {
        return iSkuId;
    }

    public void setiSkuId(String iSkuId) {
        this.iSkuId = iSkuId;
    }

    public String getsOrderNum() {
        return sOrderNum;
    }

    public void setsOrderNum(String sOrderNum) {
        this.sOrderNum = sOrderNum;
    }

    public String getDtVipTimeExpire() {
        return dtVipTimeExpire;
    }

    public void setDtVipTimeExpire(String dtVipTimeExpire) {
        this.dtVipTimeExpire = dtVipTimeExpire;
    }

    public int getExpireTimeInterval() {
        return expireTimeInterval;
    }

    public void setExpireTimeInterval(int expireTimeInterval) {
        this.expireTimeInterval = expireTimeInterval;
    }

}
