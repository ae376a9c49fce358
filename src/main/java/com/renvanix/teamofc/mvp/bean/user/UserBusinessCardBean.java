/*
 * Holds a user's business card: contact details, names, company, position, team, gender, location
 * and account ids, a nested year holder, lists of career and honor entries, and a loosely typed
 * activity-rate value. Most getters return the stored value as is, but the company and position
 * getters turn null or empty into an empty string, and the name, applet code image, location and
 * account id getters turn null into an empty string, so callers can use those without null checks.
 * The two nested static classes are standalone value holders.
 */
package com.renvanix.teamofc.mvp.bean.user;

import android.text.TextUtils;

import java.util.List;

/**
 * @说明 用户名片基本信息实体类
 */

public class UserBusinessCardBean {

    private String iUserId;
    private String sAvatar;
    private String iZoneNum;
    private String sPhone;
    private String sMail;
    private String sWxAccount;
    private String sFbAccount;
    private String sDesc;
    private String sRealName;
    private String sEnglishName;
    private String sCompanyName;
    private String sPositionName;
    /**
     * Null until set; its only content is a year string.
     */
    private SMdrtBean sMdrt;
    private String sBuiltTeamName;
    private String iCardId;
    /**
     * iGender, isAgent and readRole are ints that stay 0 when never set.
     */
    private int iGender;
    private String sName;
    private String sAppletCodeImg;
    private String sLocation;
    private String sAccId;
    private int isAgent;
    /**
     * sCareer and sHonor stay null until set, and their getters return the stored lists
     * themselves, so callers must check for null and share any edits.
     */
    private List<CareerUserBean> sCareer;
    private List<HonorUserBean> sHonor;
    private int readRole;
    /**
     * Typed as Object, so nothing ties it to ActivityRateBean; a caller must check its runtime
     * type before casting or converting it.
     */
    private Object activityRate; //参与度 贡献度 活跃度 客户等级 出勤率


    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getiZoneNum() {
        return iZoneNum;
    }

    public void setiZoneNum(String iZoneNum) {
        this.iZoneNum = iZoneNum;
    }

    public String getsPhone() {
        return sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getsMail() {
        return sMail;
    }

    public void setsMail(String sMail) {
        this.sMail = sMail;
    }

    public String getsWxAccount() {
        return sWxAccount;
    }

    public void setsWxAccount(String sWxAccount) {
        this.sWxAccount = sWxAccount;
    }

    public String getsFbAccount() {
        return sFbAccount;
    }

    public void setsFbAccount(String sFbAccount) {
        this.sFbAccount = sFbAccount;
    }

    public String getsDesc() {
        return sDesc;
    }

    public void setsDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getsEnglishName() {
        return sEnglishName;
    }

    public void setsEnglishName(String sEnglishName) {
        this.sEnglishName = sEnglishName;
    }

    /**
     * TextUtils.isEmpty covers both null and a zero-length string, so null or "" both return ""; a
     * value of a single space is returned as is.
     */
    public String getsCompanyName() {
        return TextUtils.isEmpty(sCompanyName) ? "" : sCompanyName;
    }

    public void setsCompanyName(String sCompanyName) {
        this.sCompanyName = sCompanyName;
    }

    /**
     * Same rule as getsCompanyName: null or empty gives "", anything else is returned unchanged.
     */
    public String getsPositionName() {
        return TextUtils.isEmpty(sPositionName) ? "" : sPositionName;
    }

    public void setsPositionName(String sPositionName) {
        this.sPositionName = sPositionName;
    }

    public SMdrtBean getsMdrt() {
        return sMdrt;
    }

    public void setsMdrt(SMdrtBean sMdrt) {
        this.sMdrt = sMdrt;
    }

    public List<CareerUserBean> getsCareer() {
        return sCareer;
    }

    public void setsCareer(List<CareerUserBean> sCareer) {
        this.sCareer = sCareer;
    }

    public List<HonorUserBean> getsHonor() {
        return sHonor;
    }

    public void setsHonor(List<HonorUserBean> sHonor) {
        this.sHonor = sHonor;
    }

    public String getsBuiltTeamName() {
        return sBuiltTeamName;
    }

    public void setsBuiltTeamName(String sBuiltTeamName) {
        this.sBuiltTeamName = sBuiltTeamName;
    }

    public String getiCardId() {
        return iCardId;
    }

    public void setiCardId(String iCardId) {
        this.iCardId = iCardId;
    }

    public int getiGender() {
        return iGender;
    }

    public void setiGender(int iGender) {
        this.iGender = iGender;
    }

    /**
     * Only null is mapped to "", so a caller always gets a non-null string; the applet code image,
     * location and account id getters below use the same null guard.
     */
    public String getsName() {
        return sName == null ? "" : sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsAppletCodeImg() {
        return sAppletCodeImg == null ? "" : sAppletCodeImg;
    }

    public void setsAppletCodeImg(String sAppletCodeImg) {
        this.sAppletCodeImg = sAppletCodeImg;
    }

    public String getsLocation() {
        return sLocation == null ? "" : sLocation;
    }

    public void setsLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public String getsAccId() {
        return sAccId == null ? "" : sAccId;
    }

    public void setsAccId(String sAccId) {
        this.sAccId = sAccId;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public int getReadRole() {
        return readRole;
    }

    public void setReadRole(int readRole) {
        this.readRole = readRole;
    }

    /**
     * Returns the raw object as stored, which is null until set.
     */
    public Object getActivityRate() {
        return activityRate;
    }

    public void setActivityRate(Object activityRate) {
        this.activityRate = activityRate;
    }

    /**
     * Holds a single year string; the card's sMdrt field refers to it.
     */
    public static class SMdrtBean {

        private String dtYear;

        public String getDtYear() {
            return dtYear;
        }

        public void setDtYear(String dtYear) {
            this.dtYear = dtYear;
        }
    }

    //参与度 贡献度 活跃度 客户等级 出勤率
    public static class ActivityRateBean{
        /**
         * Every field here starts at 0.0, and each getter returns a double while each setter takes
         * an int.
         */
        private double iContribution;
        private double iParticipation;
        private double iCustomerStatus;//客户等级
        private double iAttRate;//出勤率
        private double iActivity;//活跃度

        public double getiActivity() {
            return iActivity;
        }

        /**
         * The int argument is widened to double on assignment, so setiActivity(85) stores 85.0;
         * the other setters in this class do the same.
         */
        public void setiActivity(int iActivity) {
            this.iActivity = iActivity;
        }

        public double getiAttRate() {
            return iAttRate;
        }

        public void setiAttRate(int iAttRate) {
            this.iAttRate = iAttRate;
        }

        public double getiContribution() {
            return iContribution;
        }

        public void setiContribution(int iContribution) {
            this.iContribution = iContribution;
        }

        public double getiParticipation() {
            return iParticipation;
        }

        public void setiParticipation(int iParticipation) {
            this.iParticipation = iParticipation;
        }

        public double getiCustomerStatus() {
            return iCustomerStatus;
        }

        public void setiCustomerStatus(int iCustomerStatus) {
            this.iCustomerStatus = iCustomerStatus;
        }
    }
}
