/*
 * Holds a team renewal quote: the team's current state in a nested TeamBean, unit and total
 * prices, a seat count, a currency, the amount to pay, and the current and new expiry times. All
 * prices are Strings and nothing here calculates them. The expiry time appears in three forms, int
 * here, long for the new expiry, and String inside TeamBean, so comparing them needs conversion.
 */
package com.renvanix.personalcnt.mvp.bean;

public class TeamRenewalPriceBean {

    private TeamBean team;
    /**
     * No method checks totalPrice or payPrice against unitPrice times iSeatCnt; all three are kept
     * as received.
     */
    private String unitPrice;
    private String totalPrice;
    private int iSeatCnt;
    private String currency;
    private String payPrice;
    /**
     * The current expiry is an int while the new expiry below is a long, so subtracting them first
     * widens the int.
     */
    private int dtExpireTime;
    /**
     * A long holds values beyond 32 bits, unlike dtExpireTime above.
     */
    private long dtNewExpireTime;

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public int getDtExpireTime() {
        return dtExpireTime;
    }

    public void setDtExpireTime(int dtExpireTime) {
        this.dtExpireTime = dtExpireTime;
    }

    public long getDtNewExpireTime() {
        return dtNewExpireTime;
    }

    public void setDtNewExpireTime(long dtNewExpireTime) {
        this.dtNewExpireTime = dtNewExpireTime;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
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
     * Has the same six fields and types as TeamVipInfoBean, but it is a separate class, so one
     * cannot be passed where the other is expected without copying the fields.
     */
    public static class TeamBean {
        private int iStatus;
        /**
         * The expiry is a String here, unlike the int and long expiry fields of the enclosing
         * class.
         */
        private String dtExpireTime;
        private String sTeamName;
        private String sLogoUrl;
        private int iMemberCnt;
        private int iRest;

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
