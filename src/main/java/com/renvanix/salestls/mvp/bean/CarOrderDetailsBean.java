/*
 * Holds the details of one car order: strings for the ids, order number, tip text, price,
 * addresses, service date and service time, and ints for status and rest time. Every getter
 * returns the raw field, so unset strings come back null, unlike CarOrderCreateParme, which maps
 * null addresses to empty strings.
 */
package com.renvanix.salestls.mvp.bean;

public class CarOrderDetailsBean {
    private String iOrderId;
    private String sOrderNum;
    private int iOrderStatus;
    private int iRestTime;
    private String sTipInfo;
    /**
     * iPrice is typed String, so any arithmetic needs parsing first, and a non-numeric value would
     * fail at that point rather than here.
     */
    private String iPrice;
    private String fromAddress;
    private String toAddress;
    private String dtServiceDate;
    private String dtServiceTime;


    /**
     * Accessors here capitalize the letter after the prefix, so JavaBeans introspection yields the
     * property name IOrderId, not iOrderId as with the getiRecordId style used elsewhere in this
     * package.
     */
    public String getIOrderId() {
        return iOrderId;
    }

    public void setIOrderId(String iOrderId) {
        this.iOrderId = iOrderId;
    }

    public String getSOrderNum() {
        return sOrderNum;
    }

    public void setSOrderNum(String sOrderNum) {
        this.sOrderNum = sOrderNum;
    }

    public int getIOrderStatus() {
        return iOrderStatus;
    }

    public void setIOrderStatus(int iOrderStatus) {
        this.iOrderStatus = iOrderStatus;
    }

    public int getIRestTime() {
        return iRestTime;
    }

    public void setIRestTime(int iRestTime) {
        this.iRestTime = iRestTime;
    }

    public String getSTipInfo() {
        return sTipInfo;
    }

    public void setSTipInfo(String sTipInfo) {
        this.sTipInfo = sTipInfo;
    }

    public String getIPrice() {
        return iPrice;
    }

    public void setIPrice(String iPrice) {
        this.iPrice = iPrice;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getDtServiceDate() {
        return dtServiceDate;
    }

    public void setDtServiceDate(String dtServiceDate) {
        this.dtServiceDate = dtServiceDate;
    }

    public String getDtServiceTime() {
        return dtServiceTime;
    }

    public void setDtServiceTime(String dtServiceTime) {
        this.dtServiceTime = dtServiceTime;
    }
}
