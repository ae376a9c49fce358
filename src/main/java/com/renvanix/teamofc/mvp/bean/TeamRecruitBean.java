/*
 * Holds one recruitment entry as plain fields behind getters and setters: its record and builder
 * IDs, a data number, title, content, face image, start time and an applied flag. No method reads
 * another field, so the setters can be called in any order. The start time is kept as a String
 * here, while TeamRecruitNewBean keeps it as an int.
 */
package com.renvanix.teamofc.mvp.bean;

public class TeamRecruitBean {

    private String iRecordId;
    private String iBuilderId;
    private String iDataNum;
    private String sTitle;
    private String sContent;
    private String sFaceImg;
    private String dtStartTime;
    /**
     * Stays 0 until set, so a record whose applied state was never filled in reads the same as one
     * that holds 0.
     */
    private int isApplied;

    public int getIsApplied() {
        return isApplied;
    }

    public void setIsApplied(int isApplied) {
        this.isApplied = isApplied;
    }

    public String getiRecordId() {
        return iRecordId;
    }

    public void setiRecordId(String iRecordId) {
        this.iRecordId = iRecordId;
    }

    public String getiBuilderId() {
        return iBuilderId;
    }

    public void setiBuilderId(String iBuilderId) {
        this.iBuilderId = iBuilderId;
    }

    public String getiDataNum() {
        return iDataNum;
    }

    public void setiDataNum(String iDataNum) {
        this.iDataNum = iDataNum;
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

    public String getsFaceImg() {
        return sFaceImg;
    }

    public void setsFaceImg(String sFaceImg) {
        this.sFaceImg = sFaceImg;
    }

    public String getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(String dtStartTime) {
        this.dtStartTime = dtStartTime;
    }
}
