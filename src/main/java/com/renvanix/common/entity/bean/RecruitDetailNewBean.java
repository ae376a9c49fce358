/*
 * Holds a recruit post detail in a second shape. Start, creation and apply-expiry times are ints,
 * while join count and applicant limit are Strings, and remark, manager and expire status fields
 * add to what RecruitDetailBean carries. Two getters substitute defaults for null so display code
 * gets a value without a null check: the image list falls back to a new empty list and the
 * register status to an empty string. The other getters return fields as stored.
 */
package com.renvanix.common.entity.bean;

import java.util.ArrayList;
import java.util.List;

public class RecruitDetailNewBean {

    /**
     * Times here are ints, not Strings as in RecruitDetailBean, so values cannot be copied
     * straight between the two beans.
     */
    private int dtStartTime;
    private String sBannerImg;
    private String iJoinCnt;
    private int dtApplyExpireTime;
    private String sLocation;
    private int iApplyStatus;
    private int manager;
    private String remark;
    private String iRegisterStatus;

    private int readRole;
    private String iApplicantsLimit;
    private String sContent;
    private String sAvatar;
    private String sTitle;
    private String iRecruitId;
    private int iExpireStatus;
    private String sBuilderName;
    private int dtCreateTime;
    private List<String> sImgSet;
    /**
     * Declared with a wildcard element type, so reading entries yields Object and callers cast to
     * the type the list holds; nothing but null can be added through this reference.
     */
    private List<?> iReceivingTeam;

    public List<String> getsImgSet() {
        // When the field is null, a fresh empty list is returned on each call and never stored, so
        // additions to it are lost. For example, after setsImgSet(null), getsImgSet().add("x")
        // leaves the bean still holding null.
        return sImgSet == null ? new ArrayList<>() : sImgSet;
    }

    public void setsImgSet(List<String> sImgSet) {
        this.sImgSet = sImgSet;
    }

    public int getReadRole() {
        return readRole;
    }

    public void setReadRole(int readRole) {
        this.readRole = readRole;
    }

    public String getiRegisterStatus() {
        // Null maps to "", so comparing the result with a status string cannot throw a
        // NullPointerException; any value that was set comes back unchanged.
        return iRegisterStatus == null ? "" : iRegisterStatus;
    }

    public void setiRegisterStatus(String iRegisterStatus) {
        this.iRegisterStatus = iRegisterStatus;
    }


    public String getSBuilderName() {
        return sBuilderName;
    }

    public void setSBuilderName(String sBuilderName) {
        this.sBuilderName = sBuilderName;
    }

    public String getIRecruitId() {
        return iRecruitId;
    }

    public void setIRecruitId(String iRecruitId) {
        this.iRecruitId = iRecruitId;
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

    public int getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(int dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public int getDtCreateTime() {
        return dtCreateTime;
    }

    public void setDtCreateTime(int dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getIApplicantsLimit() {
        return iApplicantsLimit;
    }

    public void setIApplicantsLimit(String iApplicantsLimit) {
        this.iApplicantsLimit = iApplicantsLimit;
    }

    public String getIJoinCnt() {
        return iJoinCnt;
    }

    public void setIJoinCnt(String iJoinCnt) {
        this.iJoinCnt = iJoinCnt;
    }

    public int getIExpireStatus() {
        return iExpireStatus;
    }

    public void setIExpireStatus(int iExpireStatus) {
        this.iExpireStatus = iExpireStatus;
    }

    public int getDtApplyExpireTime() {
        return dtApplyExpireTime;
    }

    public void setDtApplyExpireTime(int dtApplyExpireTime) {
        this.dtApplyExpireTime = dtApplyExpireTime;
    }

    public int getManager() {
        return manager;
    }

    public void setManager(int manager) {
        this.manager = manager;
    }

    public int getIApplyStatus() {
        return iApplyStatus;
    }

    public void setIApplyStatus(int iApplyStatus) {
        this.iApplyStatus = iApplyStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<?> getIReceivingTeam() {
        return iReceivingTeam;
    }

    public void setIReceivingTeam(List<?> iReceivingTeam) {
        this.iReceivingTeam = iReceivingTeam;
    }

    /**
     * Nested holder of a single name value, declared static so it can be created without an
     * enclosing RecruitDetailNewBean.
     */
    public static class SImgSetBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
