/*
 * Models the career development response: the user's company and position, a list of career
 * levels, and the list of positions. Each CareerBean holds many metric fields as text, plus two
 * nested lists: quarterly sales entries, each with a low value and a year, and remarks, each with
 * a zh string and an en string. The nested UserInfoBean and PositionListBean have the same fields
 * as those in CareeDevelopmentPathBean, but they are separate classes, so an object of one cannot
 * be assigned to the other. Each CareerBean also carries an in-memory open flag that stays false
 * until setOpen is called.
 */
package com.renvanix.teamofc.mvp.bean;

import java.util.List;

/**
 * Des 职业发展路径 接口返回的实体
 */

public class CareerDevelopmentBean {
    /**
     * All three fields are null until set, and their getters return the stored references
     * directly.
     */
    private UserInfoBean userInfo;
    private List<CareerBean> career;
    private List<PositionListBean> positionList;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<CareerBean> getCareer() {
        return career;
    }

    public void setCareer(List<CareerBean> career) {
        this.career = career;
    }

    public List<PositionListBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<PositionListBean> positionList) {
        this.positionList = positionList;
    }

    /**
     * Ids and names are Strings, and none of this class's getters substitutes "" for null.
     */
    public static class UserInfoBean {
        /**
         * iCompanyId : 1
         * iProfessionId : 3
         * iPositionId : 2
         * sPositionName : SM
         */

        private String iCompanyId;
        private String iProfessionId;
        private String iPositionId;
        private String sImageUrl;
        private String sEssid;
        private String sCompanyName;
        private String sPositionName;

        public String getICompanyId() {
            return iCompanyId;
        }

        public void setICompanyId(String iCompanyId) {
            this.iCompanyId = iCompanyId;
        }

        public String getIProfessionId() {
            return iProfessionId;
        }

        public void setIProfessionId(String iProfessionId) {
            this.iProfessionId = iProfessionId;
        }

        public String getIPositionId() {
            return iPositionId;
        }

        public void setIPositionId(String iPositionId) {
            this.iPositionId = iPositionId;
        }

        public String getSImageUrl() {
            return sImageUrl;
        }

        public void setSImageUrl(String sImageUrl) {
            this.sImageUrl = sImageUrl;
        }

        public String getSEssid() {
            return sEssid;
        }

        public void setSEssid(String sEssid) {
            this.sEssid = sEssid;
        }

        public String getSCompanyName() {
            return sCompanyName;
        }

        public void setSCompanyName(String sCompanyName) {
            this.sCompanyName = sCompanyName;
        }

        public String getSPositionName() {
            return sPositionName;
        }

        public void setSPositionName(String sPositionName) {
            this.sPositionName = sPositionName;
        }
    }

    /**
     * A selectable position with an id and a name, both Strings that may be null.
     */
    public static class PositionListBean {
        /**
         * iPositionId : 1
         * sPositionName : FC
         */

        private String iPositionId;
        private String sPositionName;

        public String getIPositionId() {
            return iPositionId;
        }

        public void setIPositionId(String iPositionId) {
            this.iPositionId = iPositionId;
        }

        public String getSPositionName() {
            return sPositionName;
        }

        public void setSPositionName(String sPositionName) {
            this.sPositionName = sPositionName;
        }
    }

    /**
     * A single career level. iOrder is text, so ordering by it as a String puts "10" before "2"
     * unless it is parsed first.
     */
    public static class CareerBean {
        /**
         * iPositionId : 1
         * sPositionName : FC
         * iOrder : 1
         * iCareerId : 1
         */

        private String iPositionId;
        /**
         * iPositionId is a String in both CareerBean and PositionListBean, so a career level can
         * be matched to a position with String equals.
         */
        private String sPositionName;
        private String iOrder;
        private String iCareerId;
        /**
         * Every metric from sSalesVolume to sTeamSaleData is a String, including iRecruitmentNum
         * and iTeamSales. Any arithmetic or comparison on them requires parsing and a null check
         * first.
         */
        private String sSalesVolume;
        private String sSecurityServices;
        private String sNetPolicy;
        private String sRenewalRate;
        private String sTeamRenewalRate;
        private String sTeamActivityRate;
        private String sActivityRate;
        /**
         * sAppointmentTime is kept as a String and returned without parsing or null handling.
         */
        private String sAppointmentTime;
        private String iRecruitmentNum;
        /**
         * sRecruitmentData and sTeamSaleData are single Strings that sit beside their count fields
         * iRecruitmentNum and iTeamSales, which are also Strings.
         */
        private String sRecruitmentData;
        private String sRegionalDirector;
        private String iTeamSales;
        private String sTeamSaleData;
        /**
         * The list of quarterly sales entries, which is null until set.
         */
        private List<SQuarterlysalesBean> sQuarterlysales;
        /**
         * Remark entries, each holding a zh string and an en string.
         */
        private List<SRemarkBean> sRemark;
        /**
         * isOpen does not appear in the sample payload. It defaults to false, is read by getIsOpen
         * and is written by setOpen.
         */
        private boolean isOpen;
        /**
         * This URL is the only null-guarded field in CareerBean: getsQuarterlyUrl returns "" when
         * it is unset.
         */
        private String sQuarterlyUrl;

        public String getIPositionId() {
            return iPositionId;
        }

        public void setIPositionId(String iPositionId) {
            this.iPositionId = iPositionId;
        }

        public String getSPositionName() {
            return sPositionName;
        }

        public void setSPositionName(String sPositionName) {
            this.sPositionName = sPositionName;
        }

        public String getIOrder() {
            return iOrder;
        }

        public void setIOrder(String iOrder) {
            this.iOrder = iOrder;
        }

        public String getICareerId() {
            return iCareerId;
        }

        public void setICareerId(String iCareerId) {
            this.iCareerId = iCareerId;
        }

        public String getSSalesVolume() {
            return sSalesVolume;
        }

        public void setSSalesVolume(String sSalesVolume) {
            this.sSalesVolume = sSalesVolume;
        }

        public String getSSecurityServices() {
            return sSecurityServices;
        }

        public void setSSecurityServices(String sSecurityServices) {
            this.sSecurityServices = sSecurityServices;
        }

        public String getSNetPolicy() {
            return sNetPolicy;
        }

        public void setSNetPolicy(String sNetPolicy) {
            this.sNetPolicy = sNetPolicy;
        }

        public String getSRenewalRate() {
            return sRenewalRate;
        }

        public void setSRenewalRate(String sRenewalRate) {
            this.sRenewalRate = sRenewalRate;
        }

        public String getSTeamRenewalRate() {
            return sTeamRenewalRate;
        }

        public void setSTeamRenewalRate(String sTeamRenewalRate) {
            this.sTeamRenewalRate = sTeamRenewalRate;
        }

        public String getSTeamActivityRate() {
            return sTeamActivityRate;
        }

        public void setSTeamActivityRate(String sTeamActivityRate) {
            this.sTeamActivityRate = sTeamActivityRate;
        }

        public String getSActivityRate() {
            return sActivityRate;
        }

        public void setSActivityRate(String sActivityRate) {
            this.sActivityRate = sActivityRate;
        }

        public String getSAppointmentTime() {
            return sAppointmentTime;
        }

        public void setSAppointmentTime(String sAppointmentTime) {
            this.sAppointmentTime = sAppointmentTime;
        }

        public String getIRecruitmentNum() {
            return iRecruitmentNum;
        }

        public void setIRecruitmentNum(String iRecruitmentNum) {
            this.iRecruitmentNum = iRecruitmentNum;
        }

        public String getSRecruitmentData() {
            return sRecruitmentData;
        }

        public void setSRecruitmentData(String sRecruitmentData) {
            this.sRecruitmentData = sRecruitmentData;
        }

        public String getSRegionalDirector() {
            return sRegionalDirector;
        }

        public void setSRegionalDirector(String sRegionalDirector) {
            this.sRegionalDirector = sRegionalDirector;
        }

        public String getITeamSales() {
            return iTeamSales;
        }

        public void setITeamSales(String iTeamSales) {
            this.iTeamSales = iTeamSales;
        }

        public String getSTeamSaleData() {
            return sTeamSaleData;
        }

        public void setSTeamSaleData(String sTeamSaleData) {
            this.sTeamSaleData = sTeamSaleData;
        }

        public List<SQuarterlysalesBean> getSQuarterlysales() {
            return sQuarterlysales;
        }

        public void setSQuarterlysales(List<SQuarterlysalesBean> sQuarterlysales) {
            this.sQuarterlysales = sQuarterlysales;
        }

        public List<SRemarkBean> getSRemark() {
            return sRemark;
        }

        public void setSRemark(List<SRemarkBean> sRemark) {
            this.sRemark = sRemark;
        }

        public String getsQuarterlyUrl() {
            return sQuarterlyUrl == null ? "" : sQuarterlyUrl;
        }

        public void setsQuarterlyUrl(String sQuarterlyUrl) {
            this.sQuarterlyUrl = sQuarterlyUrl;
        }

        /**
         * Reads isOpen; the matching writer is setOpen.
         */
        public boolean getIsOpen() {
            return isOpen;
        }

        /**
         * Writes the same isOpen flag that getIsOpen reads.
         */
        public void setOpen(boolean open) {
            isOpen = open;
        }

        /**
         * One quarterly sales entry, made up of an int low value and its year held as a String.
         */
        public static class SQuarterlysalesBean {
            /**
             * low is a primitive int, so a never-set low reads as 0 rather than null.
             */
            private int low;
            /**
             * forYear is text, and its getter returns null if it was never set.
             */
            private String forYear;

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public String getForYear() {
                return forYear;
            }

            public void setForYear(String forYear) {
                this.forYear = forYear;
            }
        }

        /**
         * A remark with two strings, zh and en. The sample lists only en, and zh stays null unless
         * set.
         */
        public static class SRemarkBean {
            /**
             * en : 放松力度等飞机
             */

            private String zh;
            private String en;

            /**
             * Getters in SRemarkBean return the raw values, which may be null.
             */
            public String getZh() {
                return zh;
            }

            public void setZh(String zh) {
                this.zh = zh;
            }

            public String getEn() {
                return en;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }
    }

}
