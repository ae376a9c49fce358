/*
 * Carries the result of creating a team payment order: numeric id and status, an order number, and
 * the amount both in its own currency and in a second currency with an exchange rate. Amounts and
 * the rate are Strings, and no method here computes one from another.
 */
package com.renvanix.personalcnt.mvp.bean;

public class TeamPaymentCreateOrderBean {

    /**
     * The id is an int while the order number below is a String, so the two identify the order in
     * different forms.
     */
    private int iOrderId;
    private String sOrderNum;
    private int iOrderStatus;
    /**
     * The amount is text paired with sCurrency. Arithmetic on it, or checking it against iRmbMoney
     * and iRate, needs parsing first.
     */
    private String iMoney;
    private String sCurrency;
    private String iRmbMoney;
    private String sRmbCurrency;
    /**
     * The rate is a String and is never applied here; iRmbMoney is stored as received rather than
     * derived.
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
