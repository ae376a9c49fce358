/*
 * Binds one appointment or order record from JSON. Several fields carry @SerializedName, so their
 * JSON keys differ from the Java names and from the getter names. For example, the JSON key
 * iOrderId fills iReserveId and is read back through getIReserveId. Prices and amounts are kept as
 * Strings, and the only numeric field is the service start time.
 */
package com.renvanix.personalcnt.mvp.bean;

import com.google.gson.annotations.SerializedName;

public class MyAppointmentBean {


    /**
     * These two fields have no annotation, so their JSON keys are the field names as written.
     */
    private String fromAddress;
    private String toAddress;

    private String sName;
    /**
     * Price and assumed price are Strings, each paired with its own currency field; nothing here
     * converts between them or checks that they agree.
     */
    private String iPrice;
    private String priceCurrency;
    private String iAssumePrice;
    private String assumeCurrency;
    private String sOrderNum;

    /**
     * The JSON key iOrderId fills this field; a payload that uses the key iReserveId would leave
     * it null.
     */
    @SerializedName("iOrderId")
    private String iReserveId;

    /**
     * The JSON key iType fills this field, which is exposed as the service type.
     */
    @SerializedName("iType")
    private String iServiceType;

    private String sCustomerName;

    /**
     * The JSON key iMemberCnt fills this count. It is held as a String, so it must be parsed
     * before arithmetic.
     */
    @SerializedName("iMemberCnt")
    private String iReserveNumber;

    private String sHotelName;

    private String iMoney;

    private String sCurrencyAcronym;

    /**
     * The JSON key iOrderStatus fills this status, which is kept as a String.
     */
    @SerializedName("iOrderStatus")
    private String iStatus;

    /**
     * The JSON key dtServiceStartTime fills this field. As an int, the incoming number must fit in
     * 32 bits (at most 2147483647).
     */
    @SerializedName("dtServiceStartTime")
    private int dtReserveTime;

    private String sServiceName;

    /**
     * The supplier name and position (sSupplierName, sSupplierPosition) arrive here under the
     * provider names.
     */
    @SerializedName("sSupplierName")
    private String sProvider;

    @SerializedName("sSupplierPosition")
    private String sProviderLocation;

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

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getiPrice() {
        return iPrice;
    }

    public void setiPrice(String iPrice) {
        this.iPrice = iPrice;
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    public String getiAssumePrice() {
        return iAssumePrice;
    }

    public void setiAssumePrice(String iAssumePrice) {
        this.iAssumePrice = iAssumePrice;
    }

    public String getAssumeCurrency() {
        return assumeCurrency;
    }

    public void setAssumeCurrency(String assumeCurrency) {
        this.assumeCurrency = assumeCurrency;
    }

    public String getsOrderNum() {
        return sOrderNum;
    }

    public void setsOrderNum(String sOrderNum) {
        this.sOrderNum = sOrderNum;
    }

    /**
     * From here on, getters capitalise the first letter (getIReserveId), while the earlier ones
     * keep it lowercase (getsName). Both spellings are in use within this class.
     */
    public String getIReserveId() {
        return iReserveId;
    }

    public void setIReserveId(String iReserveId) {
        this.iReserveId = iReserveId;
    }

    public String getIServiceType() {
        return iServiceType;
    }

    public void setIServiceType(String iServiceType) {
        this.iServiceType = iServiceType;
    }

    public String getSCustomerName() {
        return sCustomerName;
    }

    public void setSCustomerName(String sCustomerName) {
        this.sCustomerName = sCustomerName;
    }

    public String getIReserveNumber() {
        return iReserveNumber;
    }

    public void setIReserveNumber(String iReserveNumber) {
        this.iReserveNumber = iReserveNumber;
    }

    public String getSHotelName() {
        return sHotelName;
    }

    public void setSHotelName(String sHotelName) {
        this.sHotelName = sHotelName;
    }

    public String getiMoney() {
        return iMoney;
    }

    public void setiMoney(String iMoney) {
        this.iMoney = iMoney;
    }

    public String getSCurrencyAcronym() {
        return sCurrencyAcronym;
    }

    public void setSCurrencyAcronym(String sCurrencyAcronym) {
        this.sCurrencyAcronym = sCurrencyAcronym;
    }

    public String getIStatus() {
        return iStatus;
    }

    public void setIStatus(String iStatus) {
        this.iStatus = iStatus;
    }

    public int getDtReserveTime() {
        return dtReserveTime;
    }

    public void setDtReserveTime(int dtReserveTime) {
        this.dtReserveTime = dtReserveTime;
    }

    public String getSServiceName() {
        return sServiceName;
    }

    public void setSServiceName(String sServiceName) {
        this.sServiceName = sServiceName;
    }

    public String getSProvider() {
        return sProvider;
    }

    public void setSProvider(String sProvider) {
        this.sProvider = sProvider;
    }

    public String getSProviderLocation() {
        return sProviderLocation;
    }

    public void setSProviderLocation(String sProviderLocation) {
        this.sProviderLocation = sProviderLocation;
    }
}
