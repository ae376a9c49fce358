/*
 * Mutable holder for one new follow-up record: customer id, trace type, content text, a time
 * string and an int status, with plain getters and setters and no validation.
 */
package com.renvanix.customermgt.mvp.bean;

public class AddFollowUpBean {

    private String iCustomerId;
    private String sTraceType;
    private String sContent;
    /**
     * Time is kept as text, and the bean does no date parsing or format check.
     */
    private String dtTraceTime;
    /**
     * Primitive, so it reads 0 until it is set, while every String field here stays null.
     */
    private int iTraceStatus;

    public String getiCustomerId() {
        return iCustomerId;
    }

    public void setiCustomerId(String iCustomerId) {
        this.iCustomerId = iCustomerId;
    }

    public String getsTraceType() {
        return sTraceType;
    }

    public void setsTraceType(String sTraceType) {
        this.sTraceType = sTraceType;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getDtTraceTime() {
        return dtTraceTime;
    }

    public void setDtTraceTime(String dtTraceTime) {
        this.dtTraceTime = dtTraceTime;
    }

    public int getiTraceStatus() {
        return iTraceStatus;
    }

    public void setiTraceStatus(int iTraceStatus) {
        this.iTraceStatus = iTraceStatus;
    }
}
