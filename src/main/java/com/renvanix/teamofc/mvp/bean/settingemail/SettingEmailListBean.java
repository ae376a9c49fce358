/*
 * Holds one entry of an email settings list: the email's id, address, owner user id, status,
 * default flag and submit time, all kept as strings, plus a selection flag. Each value is read and
 * written only through plain getters and setters with no checks.
 */
package com.renvanix.teamofc.mvp.bean.settingemail;

/**
 * 邮箱设置列表
 */

public class SettingEmailListBean {
    private String iEmailId;
    private String sEmail;
    private String iUserId;
    private String iStatus;// 状态
    private String iDefault;// 默认邮箱
    private String dtCommitTime;// 提交时间

    /**
     * Starts false for every new instance, and it is the only field not held as a string.
     */
    private boolean isSelect;//是否选中

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getIEmailId() {
        return iEmailId;
    }

    public void setIEmailId(String iEmailId) {
        this.iEmailId = iEmailId;
    }

    public String getSEmail() {
        return sEmail;
    }

    public void setSEmail(String sEmail) {
        this.sEmail = sEmail;
    }

    public String getIUserId() {
        return iUserId;
    }

    public void setIUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getIStatus() {
        return iStatus;
    }

    public void setIStatus(String iStatus) {
        this.iStatus = iStatus;
    }

    public String getIDefault() {
        return iDefault;
    }

    public void setIDefault(String iDefault) {
        this.iDefault = iDefault;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }
}
