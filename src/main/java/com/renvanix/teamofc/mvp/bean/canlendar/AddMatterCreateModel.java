package com.renvanix.teamofc.mvp.bean.canlendar;

/**
 * A new team calendar event as the add screen sends it (POST /api/v5/calendar/create, JSON): title,
 * category, day (seconds), text, and the time of day ("-1" for none).
 */
public class AddMatterCreateModel {
    private String sTitle;
    private String iCateId;
    private long dtDate;
    private String sContent;
    private String dtTime;

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setiCateId(String iCateId) {
        this.iCateId = iCateId;
    }

    public void setDtDate(long dtDate) {
        this.dtDate = dtDate;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public void setDtTime(String dtTime) {
        this.dtTime = dtTime;
    }

    public String getsTitle() {
        return sTitle;
    }

    public String getiCateId() {
        return iCateId;
    }

    public long getDtDate() {
        return dtDate;
    }

    public String getsContent() {
        return sContent;
    }
}
