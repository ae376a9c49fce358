/*
 * Holds the price quote for adding team seats, returned by VipApi.getExpandTeamSeatsPrice for a
 * requested seat count. The outer object carries the quote amounts as Strings plus the seat count,
 * and the nested TeamBean carries the team's current state. Accessors return fields unchanged, so
 * a missing team object yields null from getTeam.
 */
package com.renvanix.personalcnt.mvp.bean;

/**
 * 战队扩容信息
 */
public class ExpandTeamSeatsBean {

    /**
     * Null when the response has no team object; check it before calling TeamBean getters.
     */
    private TeamBean team;
    /**
     * A long here, while TeamBean.dtExpireTime is a String; the two are separate fields and
     * nothing in this class keeps them equal.
     */
    private long dtExpireTime;//到期时间
    /**
     * All price fields are Strings as received; no relation between unitPrice, iSeatCnt,
     * totalPrice and payPrice is computed or checked in this class.
     */
    private String conversionPrice;
    private String totalPrice;
    private String unitPrice;
    private int iSeatCnt;
    private String currency;
    private String payPrice; // 套餐总价

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public long getDtExpireTime() {
        return dtExpireTime;
    }

    public void setDtExpireTime(long dtExpireTime) {
        this.dtExpireTime = dtExpireTime;
    }

    public String getConversionPrice() {
        return conversionPrice;
    }

    public void setConversionPrice(String conversionPrice) {
        this.conversionPrice = conversionPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getISeatCnt() {
        return iSeatCnt;
    }

    public void setISeatCnt(int iSeatCnt) {
        this.iSeatCnt = iSeatCnt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * Team snapshot inside the quote; its int fields read 0 when absent and its Strings read null.
     */
    public static class TeamBean {


        private int iStatus;
        private String dtExpireTime;//到期时间
        private String sTeamName;
        private String sLogoUrl;
        private int iMemberCnt;
        private int iRest;//剩余时间

        public int getIStatus() {
            return iStatus;
        }

        public void setIStatus(int iStatus) {
            this.iStatus = iStatus;
        }

        public String getDtExpireTime() {
            return dtExpireTime;
        }

        public void setDtExpireTime(String dtExpireTime) {
            this.dtExpireTime = dtExpireTime;
        }

        public String getSTeamName() {
            return sTeamName;
        }

        public void setSTeamName(String sTeamName) {
            this.sTeamName = sTeamName;
        }

        public String getSLogoUrl() {
            return sLogoUrl;
        }

        public void setSLogoUrl(String sLogoUrl) {
            this.sLogoUrl = sLogoUrl;
        }

        public int getIMemberCnt() {
            return iMemberCnt;
        }

        public void setIMemberCnt(int iMemberCnt) {
            this.iMemberCnt = iMemberCnt;
        }

        public int getIRest() {
            return iRest;
        }

        public void setIRest(int iRest) {
            this.iRest = iRest;
        }
    }
}
