/*
 * Holds ten string values for a team recruitment request, each with a getter and setter. Every
 * getter maps a null field to an empty string, so callers reading it never receive null. Setters
 * store whatever they are given, null included, so the replacement happens on each read, not on
 * write, and the stored field itself can still be null.
 */
package com.renvanix.teamofc.mvp.api.param;

/**
 * 名称：团队招募请求参数
 *
 */
public class CreateTeamRecruitParam {

    private String sTitle;
    /**
     * iApplicantsLimit and dtApplyExpireTime are kept as Strings, so no parsing, range check or
     * ordering against dtStartTime happens here; a value such as "abc" passes through unchanged.
     */
    private String iApplicantsLimit;
    private String dtApplyExpireTime;
    private String checkList;
    private String sLocation;
    private String dtStartTime;

    /**
     * Example: after setsBannerImg(null), this returns "" while the field itself stays null.
     */
    public String getsBannerImg() {
        return sBannerImg == null ? "" : sBannerImg;
    }

    public void setsBannerImg(String sBannerImg) {
        this.sBannerImg = sBannerImg;
    }

    /**
     * sBannerImg is declared after its accessors; in Java the position of a field declaration does
     * not change how the accessors above see it.
     */
    private String sBannerImg;
    private String sContent;
    private String sFaceImg;
    private String sImgSet;

    public String getsLocation() {
        return sLocation == null ? "" : sLocation;
    }

    public void setsLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public String getCheckList() {
        return checkList == null ? "" : checkList;
    }

    public void setCheckList(String checkList) {
        this.checkList = checkList;
    }

    public String getiApplicantsLimit() {
        return iApplicantsLimit == null ? "" : iApplicantsLimit;
    }

    public void setiApplicantsLimit(String iApplicantsLimit) {
        this.iApplicantsLimit = iApplicantsLimit;
    }

    public String getDtApplyExpireTime() {
        return dtApplyExpireTime == null ? "" : dtApplyExpireTime;
    }

    public void setDtApplyExpireTime(String dtApplyExpireTime) {
        this.dtApplyExpireTime = dtApplyExpireTime;
    }

    public String getsTitle() {
        return sTitle == null ? "" : sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsContent() {
        return sContent == null ? "" : sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getsFaceImg() {
        return sFaceImg == null ? "" : sFaceImg;
    }

    public void setsFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    public String getsImgSet() {
        return sImgSet == null ? "" : sImgSet;
    }

    public void setsImgSet(String sImgSet) {
        this.sImgSet = sImgSet;
    }

    public String getDtStartTime() {
        return dtStartTime == null ? "" : dtStartTime;
    }

    public void setDtStartTime(String dtStartTime) {
        this.dtStartTime = dtStartTime;
    }
}
