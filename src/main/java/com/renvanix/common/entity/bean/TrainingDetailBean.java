/*
 * Holds the detail of one training item: title, content, speaker, location, times, applicant count
 * and limit, attachments and a set of int status flags. Start and apply-expiry times are longs,
 * unlike the int or String times in the recruit beans, so they can hold values beyond the int
 * range. Every getter returns its field as stored with no null defaults, so the String and List
 * getters may return null.
 */
package com.renvanix.common.entity.bean;

import java.util.List;

public class TrainingDetailBean {


    /**
     * The training id is a String even though the type and status fields are ints.
     */
    private String iTrainingId;
    private int iType;
    private String sTitle;
    private String sContent;
    private String sRealName;
    /**
     * A long holds values past the int limit of 2147483647, which an int field would overflow and
     * wrap to a negative number.
     */
    private long dtStartTime;
    private String sLocation;
    private int iInvalid;
    private int readRole;
    private int iRegisterStatus;
    private int iExpireStatus;
    /**
     * Attachments come in two lists, plain URL strings and CloudFileInfoBean entries; the lists
     * are set independently, and nothing keeps their sizes in step.
     */
    private List<String> sAttachUrl;
    private List<CloudFileInfoBean> sAttachFile;
    private String sSpeaker;

    /**
     * No check ties iUserCnt to iApplicantsLimit, so a count above the limit is stored as given.
     */
    private int iUserCnt;
    private int iApplicantsLimit;
    private long dtApplyExpireTime;
    private int iSendSurvey;
    private int iJoinSurvey;
    private int iDownStatus;
    /**
     * Like the other flags here, this is a raw int; the setter accepts any value, and its meaning
     * is fixed by whoever fills the bean.
     */
    private int iApplyStatus;

    public int getReadRole() {
        return readRole;
    }

    public void setReadRole(int readRole) {
        this.readRole = readRole;
    }

    public int getiExpireStatus() {
        return iExpireStatus;
    }

    public void setiExpireStatus(int iExpireStatus) {
        this.iExpireStatus = iExpireStatus;
    }

    public int getiRegisterStatus() {
        return iRegisterStatus;
    }

    public void setiRegisterStatus(int iRegisterStatus) {
        this.iRegisterStatus = iRegisterStatus;
    }

    public int getiUserCnt() {
        return iUserCnt;
    }

    public void setiUserCnt(int iUserCnt) {
        this.iUserCnt = iUserCnt;
    }

    public int getiApplicantsLimit() {
        return iApplicantsLimit;
    }

    public void setiApplicantsLimit(int iApplicantsLimit) {
        this.iApplicantsLimit = iApplicantsLimit;
    }

    public long getDtApplyExpireTime() {
        return dtApplyExpireTime;
    }

    public void setDtApplyExpireTime(long dtApplyExpireTime) {
        this.dtApplyExpireTime = dtApplyExpireTime;
    }

    public int getiSendSurvey() {
        return iSendSurvey;
    }

    public void setiSendSurvey(int iSendSurvey) {
        this.iSendSurvey = iSendSurvey;
    }

    public int getiJoinSurvey() {
        return iJoinSurvey;
    }

    public void setiJoinSurvey(int iJoinSurvey) {
        this.iJoinSurvey = iJoinSurvey;
    }

    public int getiDownStatus() {
        return iDownStatus;
    }

    public void setiDownStatus(int iDownStatus) {
        this.iDownStatus = iDownStatus;
    }

    public int getiApplyStatus() {
        return iApplyStatus;
    }

    public void setiApplyStatus(int iApplyStatus) {
        this.iApplyStatus = iApplyStatus;
    }

    public String getsSpeaker() {
        return sSpeaker;
    }

    public void setsSpeaker(String sSpeaker) {
        this.sSpeaker = sSpeaker;
    }

    public String getiTrainingId() {
        return iTrainingId;
    }

    public void setiTrainingId(String iTrainingId) {
        this.iTrainingId = iTrainingId;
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

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public String getsLocation() {
        return sLocation;
    }

    public void setsLocation(String sLocation) {
        this.sLocation = sLocation;
    }

    public int getiInvalid() {
        return iInvalid;
    }

    public void setiInvalid(int iInvalid) {
        this.iInvalid = iInvalid;
    }

    public List<String> getsAttachUrl() {
        return sAttachUrl;
    }

    public void setsAttachUrl(List<String> sAttachUrl) {
        this.sAttachUrl = sAttachUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's attachments.
     */
    public List<CloudFileInfoBean> getsAttachFile() {
        return sAttachFile;
    }

    public void setsAttachFile(List<CloudFileInfoBean> sAttachFile) {
        this.sAttachFile = sAttachFile;
    }
}
