/*
 * Holds one list entry: record id, name, avatar and commit time as strings, plus an isNoDate flag
 * that defaults to false.
 */
package com.renvanix.salestls.mvp.bean;

public class EvaNewReportListBean {

    /**
     * The flag is never derived from dtCommitTime here; callers must set it with setNoDate.
     */
    private boolean isNoDate; //判断是客户端日期 未加特殊标记


    private String iRecordId;//会话记录id

    private String sName;//姓名

    private String sAvatar;//头像

    /**
     * dtCommitTime is kept as a raw String, and no date parsing happens in this class.
     */
    private String dtCommitTime;


    public boolean isNoDate() {
        return isNoDate;
    }

    public void setNoDate(boolean noDate) {
        isNoDate = noDate;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public String getiRecordId() {
        return iRecordId;
    }

    public void setiRecordId(String iRecordId) {
        this.iRecordId = iRecordId;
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
