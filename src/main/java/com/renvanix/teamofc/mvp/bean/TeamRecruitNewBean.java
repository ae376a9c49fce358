/*
 * Carries one recruitment item with its counts, status flags, text, images and times, plus a
 * nested list of the users who applied, each given as an ApplyUsersBean. Each accessor reads or
 * writes only its own field. getiRegisterStatus is the only getter that turns null into "". All
 * other String getters return null when the field was never set. Accessor names mix two casings:
 * getiRegisterStatus against getIRecordId and the rest, so callers must use each name exactly as
 * written.
 */
package com.renvanix.teamofc.mvp.bean;

import java.util.List;

public class TeamRecruitNewBean {
    /**
     * Returns "" in place of null, so callers can call String methods on the result without a null
     * check. The stored field itself stays null.
     */
    public String getiRegisterStatus() {
        return iRegisterStatus == null ? "" : iRegisterStatus;
    }

    public void setiRegisterStatus(String iRegisterStatus) {
        this.iRegisterStatus = iRegisterStatus;
    }

    /**
     * iRecordId : 招聘记录ID
     * iBuilderId : 创建人ID
     * iJoinCnt : 报名人数
     * sRealName : 名字
     * sAvatar : 头像
     * surplusNumber : 剩余人数
     * sTitle : 标题
     * sContent : 详情
     * sLocation : 具体地点
     * sBannerImg : banner大图
     * sFaceImg : 列表快照图
     * iExpireStatus : 时间状态
     * dtStartTime : 开始时间
     * iApplicantsLimit : 是否限制人数
     * dtApplyExpireTime : 报名截止时间
     * iApplyStatus : 是否报名
     * isBuilder : 是否是创建人
     */
    private String iRegisterStatus;
    private String iRecordId;
    private String iBuilderId;
    /**
     * The join count is a String while surplusNumber is an int, so arithmetic between them needs a
     * parse first. For example, "3" must be parsed to 3.
     */
    private String iJoinCnt;
    private String sRealName;
    private String sAvatar;
    /**
     * Stays 0 when never set, which cannot be told apart from a real remaining count of zero.
     */
    private int surplusNumber;
    private String sTitle;
    private String sContent;
    private String sLocation;
    private String sBannerImg;
    private String sFaceImg;
    private int iExpireStatus;
    /**
     * This time and dtApplyExpireTime are int here, so each holds at most 2147483647. The same
     * idea is a String in TeamRecruitBean.
     */
    private int dtStartTime;
    /**
     * Kept as a String although the flags around it, such as iApplyStatus and isBuilder, are ints.
     * Checks on it must compare text, not numbers.
     */
    private String iApplicantsLimit;
    private int dtApplyExpireTime;
    private int iApplyStatus;
    private int isBuilder;
    private String remark;
    /**
     * Stays null until set. The getter and setter pass the same list reference straight through,
     * so changes made to the returned list show up in this bean.
     */
    private List<TeamRecruitNewBean.ApplyUsersBean> applyUsers;

    public String getIRecordId() {
        return iRecordId;
    }

    public void setIRecordId(String iRecordId) {
        this.iRecordId = iRecordId;
    }

    public String getIBuilderId() {
        return iBuilderId;
    }

    public void setIBuilderId(String iBuilderId) {
        this.iBuilderId = iBuilderId;
    }

    public String getIJoinCnt() {
        return iJoinCnt;
    }

    public void setIJoinCnt(String iJoinCnt) {
        this.iJoinCnt = iJoinCnt;
    }


    public String getSRealName() {
        return sRealName;
    }

    public void setSRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public int getSurplusNumber() {
        return surplusNumber;
    }

    public void setSurplusNumber(int surplusNumber) {
        this.surplusNumber = surplusNumber;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSContent() {
        return sContent;
    }

    public void setSContent(String sContent) {
        this.sContent = sContent;
    }

    public String getSLocation() {
        return sLocation;
    }

    public void setSLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public String getSBannerImg() {
        return sBannerImg;
    }

    public void setSBannerImg(String sBannerImg) {
        this.sBannerImg = sBannerImg;
    }

    public String getSFaceImg() {
        return sFaceImg;
    }

    public void setSFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    public int getIExpireStatus() {
        return iExpireStatus;
    }

    public void setIExpireStatus(int iExpireStatus) {
        this.iExpireStatus = iExpireStatus;
    }

    public int getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(int dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public String getIApplicantsLimit() {
        return iApplicantsLimit;
    }

    public void setIApplicantsLimit(String iApplicantsLimit) {
        this.iApplicantsLimit = iApplicantsLimit;
    }

    public int getDtApplyExpireTime() {
        return dtApplyExpireTime;
    }

    public void setDtApplyExpireTime(int dtApplyExpireTime) {
        this.dtApplyExpireTime = dtApplyExpireTime;
    }

    public int getIApplyStatus() {
        return iApplyStatus;
    }

    public void setIApplyStatus(int iApplyStatus) {
        this.iApplyStatus = iApplyStatus;
    }

    public int getIsBuilder() {
        return isBuilder;
    }

    public void setIsBuilder(int isBuilder) {
        this.isBuilder = isBuilder;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ApplyUsersBean> getApplyUsers() {
        return applyUsers;
    }

    public void setApplyUsers(List<ApplyUsersBean> applyUsers) {
        this.applyUsers = applyUsers;
    }

    /**
     * A static nested type, so each entry holds no reference to an enclosing TeamRecruitNewBean.
     * Its only tie to a recruitment is the iRecruitId value it carries.
     */
    public static class ApplyUsersBean {
        private String iRecruitId;
        private String iUserId;
        private String sAvatar;

        public String getIRecruitId() {
            return iRecruitId;
        }

        public void setIRecruitId(String iRecruitId) {
            this.iRecruitId = iRecruitId;
        }

        public String getIUserId() {
            return iUserId;
        }

        public void setIUserId(String iUserId) {
            this.iUserId = iUserId;
        }

        public String getSAvatar() {
            return sAvatar;
        }

        public void setSAvatar(String sAvatar) {
            this.sAvatar = sAvatar;
        }
    }
}
