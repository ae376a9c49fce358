/*
 * Describes one record of activity on a shared item: the person, the record, its category and its
 * view, share, stay-time and view-percent figures. It serves as the element type of
 * CardApi.getRecentShare and of CardCustomerDetailsBean's list. It is a bean with a getter and
 * setter for every field. Counts and percentages are kept as Strings next to ready-made label
 * strings, and nothing is parsed or formatted here.
 */
package com.renvanix.teamkit.mvp.bean;

public class RecentShareBean {


    /**
     * Name, avatar and iUserId identify the person in the record, as in CardCustomerBean.
     */
    private String sName;

    private String sAvatar;

    private String iUserId;

    /**
     * A primitive int, so a missing channel reads as 0.
     */
    private int channel;

    /**
     * iRecordId, sRecordTitle and categoryName describe the shared item itself, not the person.
     */
    private String iRecordId;

    private String sRecordTitle;

    private String categoryName;
    /**
     * Present here but absent from TrendsListBean, which otherwise carries nearly the same fields.
     */
    private String viewUserQty;

    /**
     * Quantities are Strings, so sorting or summing them needs parsing first, and missing values
     * stay null.
     */
    private String viewQty;

    private String shareQty;

    /**
     * The raw value and stayTimeLabel are separate fields; the label is stored as sent and is not
     * derived from iStayTime here.
     */
    private String iStayTime;

    private String stayTimeLabel;

    /**
     * As with stay time, the raw percent and viewPercentLabel are independent fields and may be
     * shown without parsing.
     */
    private String iViewPercent;

    private String viewPercentLabel;

    private String sThumbImg;

    /**
     * A primitive long, so a record without a date reads as 0.
     */
    private long dtDateTime;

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

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getiRecordId() {
        return iRecordId;
    }

    public void setiRecordId(String iRecordId) {
        this.iRecordId = iRecordId;
    }

    public String getsRecordTitle() {
        return sRecordTitle;
    }

    public void setsRecordTitle(String sRecordTitle) {
        this.sRecordTitle = sRecordTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getViewUserQty() {
        return viewUserQty;
    }

    public void setViewUserQty(String viewUserQty) {
        this.viewUserQty = viewUserQty;
    }

    public String getViewQty() {
        return viewQty;
    }

    public void setViewQty(String viewQty) {
        this.viewQty = viewQty;
    }

    public String getShareQty() {
        return shareQty;
    }

    public void setShareQty(String shareQty) {
        this.shareQty = shareQty;
    }

    public String getiStayTime() {
        return iStayTime;
    }

    public void setiStayTime(String iStayTime) {
        this.iStayTime = iStayTime;
    }

    public String getStayTimeLabel() {
        return stayTimeLabel;
    }

    public void setStayTimeLabel(String stayTimeLabel) {
        this.stayTimeLabel = stayTimeLabel;
    }

    public String getiViewPercent() {
        return iViewPercent;
    }

    public void setiViewPercent(String iViewPercent) {
        this.iViewPercent = iViewPercent;
    }

    public String getViewPercentLabel() {
        return viewPercentLabel;
    }

    public void setViewPercentLabel(String viewPercentLabel) {
        this.viewPercentLabel = viewPercentLabel;
    }

    public String getsThumbImg() {
        return sThumbImg;
    }

    public void setsThumbImg(String sThumbImg) {
        this.sThumbImg = sThumbImg;
    }

    public long getDtDateTime() {
        return dtDateTime;
    }

    public void setDtDateTime(long dtDateTime) {
        this.dtDateTime = dtDateTime;
    }
}
