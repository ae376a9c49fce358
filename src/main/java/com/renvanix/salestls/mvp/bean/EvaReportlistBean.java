/*
 * Holds one report list entry entirely as strings, including numeric-looking fields such as
 * iIncome, iAge and iFamilyNum, with plain getters and setters.
 */
package com.renvanix.salestls.mvp.bean;

public class EvaReportlistBean {

    /**
     * Every field is null until set, including the ids, so callers that key maps or requests on
     * iRecordId must check for null.
     */
    private String iRecordId;//会话记录id

    private String iAgentUserId;//员工

    private String iUserId;//ID

    private String sName;//姓名

    private String iIncome;//收入

    private String sAvatar;//头像

    /**
     * iAge, iIncome and iFamilyNum are Strings, so sorting them compares text: "9" sorts after
     * "10" unless callers parse them to numbers first.
     */
    private String iAge;//年龄

    private String iFamilyNum;//家庭数

    private String sMainstay;//主力

    private String sAttention;//关注

    /**
     * dtCommitTime is a raw String, and this class does no date parsing or formatting, so its
     * format is whatever the setter received.
     */
    private String dtCommitTime;//时间

    public String getiRecordId() {
        return iRecordId;
    }

    public void setiRecordId(String iRecordId) {
        this.iRecordId = iRecordId;
    }

    public String getiAgentUserId() {
        return iAgentUserId;
    }

    public void setiAgentUserId(String iAgentUserId) {
        this.iAgentUserId = iAgentUserId;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getiIncome() {
        return iIncome;
    }

    public void setiIncome(String iIncome) {
        this.iIncome = iIncome;
    }

    public String getiAge() {
        return iAge;
    }

    public void setiAge(String iAge) {
        this.iAge = iAge;
    }

    public String getiFamilyNum() {
        return iFamilyNum;
    }

    public void setiFamilyNum(String iFamilyNum) {
        this.iFamilyNum = iFamilyNum;
    }

    public String getsMainstay() {
        return sMainstay;
    }

    public void setsMainstay(String sMainstay) {
        this.sMainstay = sMainstay;
    }

    public String getsAttention() {
        return sAttention;
    }

    public void setsAttention(String sAttention) {
        this.sAttention = sAttention;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }
}
