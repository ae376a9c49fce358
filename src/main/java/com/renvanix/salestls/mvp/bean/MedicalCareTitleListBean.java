/*
 * Holds one title entry as an id, a name and two time values, all kept as strings with a getter
 * and setter for each.
 */
package com.renvanix.salestls.mvp.bean;

/**
 * 保民就医--访谈-- 标题表
 */
public class MedicalCareTitleListBean {


    private String iMedicalCateId;
    private String sName;
    /**
     * The update and commit times are raw strings; no format is enforced here, so callers must
     * parse them before comparing.
     */
    private String dtUpdateTime;
    private String dtCommitTime;

    public String getIMedicalCateId() {
        return iMedicalCateId;
    }

    public void setIMedicalCateId(String iMedicalCateId) {
        this.iMedicalCateId = iMedicalCateId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getDtUpdateTime() {
        return dtUpdateTime;
    }

    public void setDtUpdateTime(String dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }
}
