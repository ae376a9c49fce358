/*
 * Holds the same ten string fields as CreateTeamRecruitParam but extends BaseParam, exposing each
 * through a getter and setter. The getters differ: seven turn a null field into an empty string,
 * while getsBannerImg, getsLocation and getCheckList return the stored value as is, so those three
 * can yield null. Setters store their argument unchanged in every case.
 */
package com.renvanix.teamofc.mvp.api.param;

import com.renvanix.common.entity.bean.BaseParam;

/**
 * 名称：团队招募
 *
 */
public class CreateTeamRecruitV2Param extends BaseParam {


    /**
     * sTitle :  团队招募
     * dtApplyExpireTime : 结束
     * iApplicantsLimit : 0 --> 人数控制
     * sLocation : 北京，北京，朝阳区
     * sContent : &lt;h2&gt;团队课描述&lt;h2&gt;--update
     * sImgSet : 5,6,7,8,9,10,
     * dtStartTime : --update
     * sFaceImg : 2,3
     * checkList : [{"iNeedType":1,"iAttrId":5,"iNumOfChoices":0,"listCheckContent":[]},{"iNeedType":1,"sAttrValue":"阿斯蒂芬","iAttrId":6}]
     */

    private String sTitle;
    private String dtApplyExpireTime;
    private String iApplicantsLimit;
    private String sLocation;
    private String sContent;
    /**
     * sImgSet and sFaceImg are single strings; the sample shows comma-separated values, with a
     * trailing comma in sImgSet, and nothing here splits, trims or validates them.
     */
    private String sImgSet;
    private String dtStartTime;
    private String sFaceImg;
    /**
     * checkList is one string; the sample above shows a JSON array of objects, so any list must
     * already be serialized into this string before setting it, as nothing here builds or checks
     * it.
     */
    private String checkList;
    private String sBannerImg;

    /**
     * Returns the field directly, so an unset banner yields null here, whereas
     * CreateTeamRecruitParam would give "".
     */
    public String getsBannerImg() {
        return sBannerImg ;
    }

    public void setsBannerImg(String sBannerImg) {
        this.sBannerImg = sBannerImg;
    }

    /**
     * Like getsBannerImg, this and getCheckList below return null when the field was never set.
     */
    public String getsLocation() {
        return sLocation ;
    }

    public void setsLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public String getCheckList() {
        return checkList ;
    }

    public void setCheckList(String checkList) {
        this.checkList = checkList;
    }

    /**
     * Example: with iApplicantsLimit never set this returns "", not null; a value of "0" passes
     * through unchanged.
     */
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
