/*
 * Holds the values for a training request, eight strings and one int, each behind a getter and
 * setter that store and return the value unchanged. Unlike the recruitment parameter classes, no
 * getter here replaces null with an empty string, and the class does not extend BaseParam.
 */
package com.renvanix.teamofc.mvp.api.param;

public class CreateTeamTrainingParam {


    /**
     * sTitle : 训练
     * sContent : 训练描述
     * iType : 1
     * iApplicantsLimit : 20 --> 报名人数限制
     * sLocation : 河南省-开封市-兰考县
     * sSpeaker : --> 讲师姓名
     * dtStartTime : 1532226260
     * checkList : [{"iNeedType":1,"iAttrId":5,"iNumOfChoices":0,"listCheckContent":[]},{"iNeedType":1,"sAttrValue":"阿斯蒂芬","iAttrId":6}]
     * dtApplyExpireTime : 1532226260 --> 报名截止时间
     */

    private String sTitle;
    private String sContent;
    /**
     * iType is the only primitive field, so it reads 0 when never set, while every other field
     * reads null.
     */
    private int iType;
    /**
     * Kept as a String although the sample shows a number, so no parsing or limit check happens
     * here.
     */
    private String iApplicantsLimit;
    private String sLocation;
    private String sSpeaker;
    /**
     * dtStartTime and dtApplyExpireTime are Strings; the samples are ten-digit numeric strings,
     * and this class stores whatever text it is given without converting or comparing the two
     * times.
     */
    private String dtStartTime;
    /**
     * Holds the whole check list as one string, as in the JSON sample above; nothing here parses
     * it.
     */
    private String checkList;
    private String dtApplyExpireTime;


    public String getDtApplyExpireTime() {
        return dtApplyExpireTime;
    }

    public void setDtApplyExpireTime(String dtApplyExpireTime) {
        this.dtApplyExpireTime = dtApplyExpireTime;
    }

    public String getiApplicantsLimit() {
        return iApplicantsLimit;
    }

    public void setiApplicantsLimit(String iApplicantsLimit) {
        this.iApplicantsLimit = iApplicantsLimit;
    }

    public String getsSpeaker() {
        return sSpeaker;
    }

    public void setsSpeaker(String sSpeaker) {
        this.sSpeaker = sSpeaker;
    }

    public String getCheckList() {
        return checkList;
    }

    public void setCheckList(String checkList) {
        this.checkList = checkList;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getsLocation() {
        return sLocation;
    }

    public void setsLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public String getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(String dtStartTime) {
        this.dtStartTime = dtStartTime;
    }
}
