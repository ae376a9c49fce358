/*
 * Describes one entry of the trend feed returned by CardApi.getTrendsList: who acted, the action
 * and channel, the record involved and its view, share, stay-time and view-percent figures. It
 * shares most fields with RecentShareBean but adds action, categoryEntireName and isKeyCustomer,
 * and it has no viewUserQty. It is a bean with a getter and setter for every field. Quantities and
 * percentages are Strings kept alongside label strings, and dates and flags are primitives that
 * default to 0.
 */
package com.renvanix.teamkit.mvp.bean;

public class TrendsListBean {

    private String iUserId;
    /**
     * A primitive int, so an entry without a channel reads as 0.
     */
    private int channel;
    /**
     * Kept as the raw String sent by the server; nothing here checks it against a fixed set of
     * values.
     */
    private String action;
    private String iRecordId;
    private String sRecordTitle;
    /**
     * Two category strings are kept separately, categoryName and categoryEntireName, and neither
     * is derived from the other here.
     */
    private String categoryName;

    private String categoryEntireName;

    /**
     * Counts are Strings and stay null when missing, so they need parsing before comparison or
     * summing.
     */
    private String viewQty;
    private String shareQty;
    private String iStayTime;
    /**
     * The raw stay time and its label are independent fields; the label is not computed from
     * iStayTime.
     */
    private String stayTimeLabel;
    private String iViewPercent;
    /**
     * Likewise a ready label beside the raw iViewPercent, usable for display without parsing.
     */
    private String viewPercentLabel;
    private String sName;
    private String sAvatar;
    private String sThumbImg;
    /**
     * A primitive long, so a missing date reads as 0; getTrendsList's timestamp parameter is a
     * String, so a value taken from here needs conversion before use there.
     */
    private long dtDateTime;
    /**
     * An int flag kept as sent, the same form as CardCustomerDetailsBean.isKeyCustomer; 0 when the
     * entry omits it.
     */
    private int isKeyCustomer;

    /**
     * Accessors for the two fields that RecentShareBean lacks come first; the rest follow field
     * order.
     */
    public String getCategoryEntireName() {
        return categoryEntireName;
    }

    public void setCategoryEntireName(String categoryEntireName) {
        this.categoryEntireName = categoryEntireName;
    }

    public int getIsKeyCustomer() {
        return isKeyCustomer;
    }

    public void setIsKeyCustomer(int isKeyCustomer) {
        this.isKeyCustomer = isKeyCustomer;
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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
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
