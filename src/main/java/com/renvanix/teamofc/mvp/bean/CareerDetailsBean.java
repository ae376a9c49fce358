/*
 * Holds one attribute detail record: an id, a company id, a name, explanatory text and a commit
 * time. All are kept as Strings and returned by plain getters with no null handling.
 */
package com.renvanix.teamofc.mvp.bean;

/**
 * des 职业素能详情
 */

public class CareerDetailsBean {

    /**
     * iAttributeId : 1
     * iCompanyId : 4
     * sAttributeName : sdfa
     * sAttributeExplain : 是打发打发
     */

    private String iAttributeId;
    /**
     * The ids are Strings even though the sample values are numbers, so comparing them needs
     * equals or parsing, not ==.
     */
    private String iCompanyId;
    private String sAttributeName;
    private String sAttributeExplain;
    /**
     * dtCommitTime does not appear in the sample payload. As a String it is returned unparsed,
     * unlike the int dtCommitTime in AssistantListBean.
     */
    private String dtCommitTime;

    public String getIAttributeId() {
        return iAttributeId;
    }

    public void setIAttributeId(String iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public String getICompanyId() {
        return iCompanyId;
    }

    public void setICompanyId(String iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public String getSAttributeName() {
        return sAttributeName;
    }

    public void setSAttributeName(String sAttributeName) {
        this.sAttributeName = sAttributeName;
    }

    public String getSAttributeExplain() {
        return sAttributeExplain;
    }

    public void setSAttributeExplain(String sAttributeExplain) {
        this.sAttributeExplain = sAttributeExplain;
    }

    public String getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(String dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }
}
