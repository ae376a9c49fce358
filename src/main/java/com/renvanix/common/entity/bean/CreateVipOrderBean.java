/*
 * Serializable order record: an int order id and status, an order number, two amounts with their
 * currencies, and a rate. The amounts and the rate are strings, so this class does no
 * floating-point rounding and keeps each value's exact text. Any arithmetic on them needs parsing
 * first.
 */
package com.renvanix.common.entity.bean;

import java.io.Serializable;

public class CreateVipOrderBean implements Serializable {

    private int iOrderId;
    private String sOrderNum;
    /**
     * An int that reads 0 until set.
     */
    private int iOrderStatus;
    private String iMoney;
    private String sCurrency;
    /**
     * A second amount, paired with sRmbCurrency and stored apart from iMoney. The class does not
     * compute it from iMoney and iRate, so all three are set one by one.
     */
    private String iRmbMoney;
    private String sRmbCurrency;
    /**
     * Text like the amounts, so a value such as 6.5 stays exactly as received.
     */
    private String iRate;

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

    public int getIOrderStatus() {
        return iOrderStatus;
    }

    public void setIOrderStatus(int iOrderStatus) {
        this.iOrderStatus = iOrderStatus;
    }

    public String getIMoney() {
        return iMoney;
    }

    public void setIMoney(String iMoney) {
        this.iMoney = iMoney;
    }

    public String getSCurrency() {
        return sCurrency;
    }

    public void setSCurrency(String sCurrency) {
        this.sCurrency = sCurrency;
    }

    public String getIRmbMoney() {
        return iRmbMoney;
    }

    public void setIRmbMoney(String iRmbMoney) {
        this.iRmbMoney = iRmbMoney;
    }

    public String getSRmbCurrency() {
        return sRmbCurrency;
    }

    public void setSRmbCurrency(String sRmbCurrency) {
        this.sRmbCurrency = sRmbCurrency;
    }

    public String getIRate() {
        return iRate;
    }

    public void setIRate(String iRate) {
        this.iRate = iRate;
    }
}
