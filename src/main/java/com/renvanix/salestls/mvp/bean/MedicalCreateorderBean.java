/*
 * Holds an order record: order number and id, status codes, a remaining-time value, vehicle and
 * driver details, price figures, addresses, service date and time, and two attribute lists. Most
 * accessors pass values straight through, but five text getters swap a null or empty value for the
 * fixed placeholder 暂未确认. Because the class is Serializable, the whole object can be written out
 * with Java serialization, which also requires the lists and their elements to be serializable.
 */
package com.renvanix.salestls.mvp.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Setters store raw values while five getters may substitute a placeholder, so reading a value and
 * setting it back can change what is stored.
 */
public class MedicalCreateorderBean implements Serializable {

    private String sOrderNum;
    private String iOrderId;
    /**
     * Status codes are plain ints whose meaning is not defined here; an unset one reads as 0,
     * which looks the same as a real status 0.
     */
    private int iOrderStatus;
    /**
     * Kept as a long; if never set it stays 0.
     */
    private long iRestTime;
    private String sTipInfo;
    private int reserveStatus;
    private String sName;
    private String sCarNum;
    private String sCarType;
    private String sDriverName;
    private int iType;
    private String sDriverPhone;
    private String sRemark;
    /**
     * Amounts are strings kept as set, with assumeCurrency paired to iAssumePrice only by name;
     * parse them before doing arithmetic.
     */
    private String iAssumePrice;
    private String iPrice;
    private String iDataId;
    private int iRefundStatus;
    private String assumeCurrency;
    private String fromAddress;
    private String toAddress;
    private String dtServiceDate;
    private String dtServiceTime;
    private int iRent;

    /**
     * Both lists share one element type and are returned by reference, not copied, so changes made
     * through a getter's result show up in this object.
     */
    private List<ReserveinfoAttributesBean> attributes;
    private List<ReserveinfoAttributesBean> attributesCar;


    public String getiPrice() {
        return iPrice;
    }

    public void setiPrice(String iPrice) {
        this.iPrice = iPrice;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public List<ReserveinfoAttributesBean> getAttributesCar() {
        return attributesCar;
    }

    public void setAttributesCar(List<ReserveinfoAttributesBean> attributesCar) {
        this.attributesCar = attributesCar;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so this getter never returns
     * either; for example a stored "" comes back as 暂未确认. A value of only spaces is not empty and
     * is returned as is.
     */
    public String getsCarNum() {
        return TextUtils.isEmpty(sCarNum) ? "暂未确认" : sCarNum;
    }

    /**
     * Stores the raw value; passing a getter's placeholder back here would save 暂未确认 as if it were
     * real data.
     */
    public void setsCarNum(String sCarNum) {
        this.sCarNum = sCarNum;
    }

    public String getsCarType() {
        return TextUtils.isEmpty(sCarType) ? "暂未确认" : sCarType;
    }

    public void setsCarType(String sCarType) {
        this.sCarType = sCarType;
    }

    public String getsDriverName() {
        return TextUtils.isEmpty(sDriverName) ? "暂未确认" : sDriverName;
    }

    public void setsDriverName(String sDriverName) {
        this.sDriverName = sDriverName;
    }

    /**
     * Same placeholder rule as the vehicle getters: null or "" becomes 暂未确认, so callers cannot
     * tell a missing phone from one that really holds that text.
     */
    public String getsDriverPhone() {
        return TextUtils.isEmpty(sDriverPhone) ? "暂未确认" : sDriverPhone;
    }

    public void setsDriverPhone(String sDriverPhone) {
        this.sDriverPhone = sDriverPhone;
    }

    public int getiRefundStatus() {
        return iRefundStatus;
    }

    public void setiRefundStatus(int iRefundStatus) {
        this.iRefundStatus = iRefundStatus;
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

    public int getiRent() {
        return iRent;
    }

    public void setiRent(int iRent) {
        this.iRent = iRent;
    }

    public String getAssumeCurrency() {
        return assumeCurrency;
    }

    public void setAssumeCurrency(String assumeCurrency) {
        this.assumeCurrency = assumeCurrency;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public String getiAssumePrice() {
        return iAssumePrice;
    }

    public void setiAssumePrice(String iAssumePrice) {
        this.iAssumePrice = iAssumePrice;
    }

    public String getiDataId() {
        return iDataId;
    }

    public void setiDataId(String iDataId) {
        this.iDataId = iDataId;
    }

    public String getsOrderNum() {
        return sOrderNum;
    }

    public void setsOrderNum(String sOrderNum) {
        this.sOrderNum = sOrderNum;
    }

    public String getiOrderId() {
        return iOrderId;
    }

    public void setiOrderId(String iOrderId) {
        this.iOrderId = iOrderId;
    }

    public int getiOrderStatus() {
        return iOrderStatus;
    }

    public void setiOrderStatus(int iOrderStatus) {
        this.iOrderStatus = iOrderStatus;
    }

    public long getiRestTime() {
        return iRestTime;
    }

    public void setiRestTime(long iRestTime) {
        this.iRestTime = iRestTime;
    }

    public String getsTipInfo() {
        return sTipInfo;
    }

    public void setsTipInfo(String sTipInfo) {
        this.sTipInfo = sTipInfo;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    /**
     * The remark follows the same null-or-empty placeholder rule, so this getter never returns
     * null.
     */
    public String getsRemark() {
        return TextUtils.isEmpty(sRemark) ? "暂未确认" : sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }

    public List<ReserveinfoAttributesBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<ReserveinfoAttributesBean> attributes) {
        this.attributes = attributes;

    }
}
