/*
 * Describes one certification entry in a list: an auth type id, its name and description, a status
 * and a record id. Most fields have two accessor pairs that differ only in the case of the letter
 * after get or set, and both pairs read and write the same field.
 */
package com.renvanix.personalcnt.mvp.bean;

public class MyCertListBean {

    private int iAuthTypeId;
    private String sTypeName;
    private String sDesc;
    /**
     * A primitive int, so a status that was never supplied reads as 0.
     */
    private int iStatus;
    private int iAuthRecordId;

    public int getiAuthTypeId() {
        return iAuthTypeId;
    }

    public void setiAuthTypeId(int iAuthTypeId) {
        this.iAuthTypeId = iAuthTypeId;
    }

    public String getsTypeName() {
        return sTypeName;
    }

    public void setsTypeName(String sTypeName) {
        this.sTypeName = sTypeName;
    }

    public String getsDesc() {
        return sDesc;
    }

    public void setsDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public int getiStatus() {
        return iStatus;
    }

    public void setiStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    /**
     * The record id has only the lowercase-style accessor pair.
     */
    public int getiAuthRecordId() {
        return iAuthRecordId;
    }

    public void setiAuthRecordId(int iAuthRecordId) {
        this.iAuthRecordId = iAuthRecordId;
    }

    /**
     * Second accessor pair for the type id; a value set through setiAuthTypeId is returned here,
     * and the reverse also holds.
     */
    public int getIAuthTypeId() {
        return iAuthTypeId;
    }

    public void setIAuthTypeId(int IAuthTypeId) {
        this.iAuthTypeId = IAuthTypeId;
    }

    public String getSTypeName() {
        return sTypeName;
    }

    public void setSTypeName(String STypeName) {
        this.sTypeName = STypeName;
    }

    public String getSDesc() {
        return sDesc;
    }

    public void setSDesc(String SDesc) {
        this.sDesc = SDesc;
    }

    public int getIStatus() {
        return iStatus;
    }

    /**
     * Writes the same iStatus as setiStatus, so whichever setter runs last wins.
     */
    public void setIStatus(int IStatus) {
        this.iStatus = IStatus;
    }
}
