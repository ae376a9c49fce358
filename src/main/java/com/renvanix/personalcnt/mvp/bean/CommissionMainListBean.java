/*
 * Models the commission home page response from PersonalApi.getCommissionIndex: a currency, a
 * total, and a list of order rows held in the nested OrderListBean. Gson's SerializedName renames
 * several row fields, so for those the JSON keys and Java names differ. Top-level getters return
 * fields as stored, while most row getters turn a null String into an empty string.
 */
package com.renvanix.personalcnt.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 佣金主页列表
 */
public class CommissionMainListBean {
    private String currency;
    /**
     * The total is a String as received; it is not computed from orderList here, so changing
     * either one alone leaves the other as it was.
     */
    private String sumCommission;
    private List<OrderListBean> orderList;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSumCommission() {
        return sumCommission;
    }

    public void setSumCommission(String sumCommission) {
        this.sumCommission = sumCommission;
    }

    /**
     * May return null when the response lacks orderList, unlike AppointmentHomeBean.getData, so
     * code iterating it needs a null check.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order in the list. String getters with a null guard return "" instead of null;
     * getSOrderNum and getSCustomerName have no guard and can return null.
     */
    public static class OrderListBean {
        private int iOrderId;// 订单id
        private String sOrderNum;//订单编号
        private String sCustomerName;//客户名字
        /**
         * Gson fills this from the JSON key dtServiceStartTime, not dtReserveTime, so a key named
         * dtReserveTime is ignored; the int reads 0 when the key is missing.
         */
        @SerializedName(value = "dtServiceStartTime")
        private int dtReserveTime;//预约时间
        private String iServiceType; //预约类别
        private String iReserveNumber;//预约规模
        private String sHotelName;//酒店名称
        private String iMoney;//佣金
        private String sCurrencyAcronym;//币种
        private String sFromAddress;//送达地址
        private String sToAddress;//目的地址
        private String sServiceName;//服务类型
        /**
         * Filled from the JSON key iOrderStatus; for example a response with iOrderStatus "2"
         * makes getiStatus return "2", and a missing key makes it return "".
         */
        @SerializedName(value = "iOrderStatus")
        private String iStatus;//订单状态
        /**
         * Filled from the JSON key sSupplierName; getsProvider returns "" if it is absent.
         */
        @SerializedName(value = "sSupplierName")
        private String sProvider;//服务提供方
        /**
         * Filled from the JSON key sSupplierPosition, with the same empty-string fallback in its
         * getter.
         */
        @SerializedName(value = "sSupplierPosition")
        private String sProviderLocation;//服务提供方地址
        private String sName;//预约人名字

        /**
         * Returns "" for a null name so callers can concatenate or display it without a null
         * check.
         */
        public String getsName() {
            return sName == null ? "" : sName;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }

        public int getIOrderId() {
            return iOrderId;
        }

        public void setIOrderId(int iOrderId) {
            this.iOrderId = iOrderId;
        }

        public String getSOrderNum() {
            return sOrderNum;
        }

        public void setSOrderNum(String sOrderNum) {
            this.sOrderNum = sOrderNum;
        }

        public String getSCustomerName() {
            return sCustomerName;
        }

        public void setSCustomerName(String sCustomerName) {
            this.sCustomerName = sCustomerName;
        }


        public String getiServiceType() {
            return iServiceType == null ? "" : iServiceType;
        }

        public void setiServiceType(String iServiceType) {
            this.iServiceType = iServiceType;
        }

        public String getiReserveNumber() {
            return iReserveNumber == null ? "" : iReserveNumber;
        }

        public void setiReserveNumber(String iReserveNumber) {
            this.iReserveNumber = iReserveNumber;
        }

        public String getsHotelName() {
            return sHotelName == null ? "" : sHotelName;
        }

        public void setsHotelName(String sHotelName) {
            this.sHotelName = sHotelName;
        }

        public String getiMoney() {
            return iMoney == null ? "" : iMoney;
        }

        public void setiMoney(String iMoney) {
            this.iMoney = iMoney;
        }

        public String getsCurrencyAcronym() {
            return sCurrencyAcronym == null ? "" : sCurrencyAcronym;
        }

        public void setsCurrencyAcronym(String sCurrencyAcronym) {
            this.sCurrencyAcronym = sCurrencyAcronym;
        }

        public String getsFromAddress() {
            return sFromAddress == null ? "" : sFromAddress;
        }

        public void setsFromAddress(String sFromAddress) {
            this.sFromAddress = sFromAddress;
        }

        public String getsToAddress() {
            return sToAddress == null ? "" : sToAddress;
        }

        public void setsToAddress(String sToAddress) {
            this.sToAddress = sToAddress;
        }

        public String getsServiceName() {
            return sServiceName == null ? "" : sServiceName;
        }

        public void setsServiceName(String sServiceName) {
            this.sServiceName = sServiceName;
        }

        public String getiStatus() {
            return iStatus == null ? "" : iStatus;
        }

        public void setiStatus(String iStatus) {
            this.iStatus = iStatus;
        }

        public String getsProvider() {
            return sProvider == null ? "" : sProvider;
        }

        public void setsProvider(String sProvider) {
            this.sProvider = sProvider;
        }

        public String getsProviderLocation() {
            return sProviderLocation == null ? "" : sProviderLocation;
        }

        public void setsProviderLocation(String sProviderLocation) {
            this.sProviderLocation = sProviderLocation;
        }

        /**
         * Returns the value read from dtServiceStartTime; 0 means the key was absent or held zero.
         */
        public int getDtReserveTime() {
            return dtReserveTime;
        }

        public void setDtReserveTime(int dtReserveTime) {
            this.dtReserveTime = dtReserveTime;
        }
    }
}
