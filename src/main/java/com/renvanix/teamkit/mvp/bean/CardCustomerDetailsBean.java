/*
 * Holds the payload of CardApi.getCustomerDetail: the customer's identity, activity totals, a
 * key-customer marker and a nested list of RecentShareBean records. It is a bean with a getter and
 * setter for every field, and it does no checking or conversion. The totals arrive as Strings and
 * are kept unparsed.
 */
package com.renvanix.teamkit.mvp.bean;

import java.util.List;

public class CardCustomerDetailsBean {


    private String iUserId;

    private String sName;

    private String sAvatar;

    private String dtLastChatTime;

    /**
     * The three totals are Strings, so they must be parsed before any arithmetic, and a missing
     * total stays null rather than 0.
     */
    private String viewTotal;

    private String shareTotal;

    private String chatTotal;

    private String sAccId;

    /**
     * A primitive int, so a response without this field reads as 0; the value is kept as sent and
     * not mapped to a boolean here.
     */
    private int isKeyCustomer;

    /**
     * Uses the same element type as CardApi.getRecentShare, so one row view can serve both lists;
     * null when the response has no list.
     */
    private List<RecentShareBean> list;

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

    public String getDtLastChatTime() {
        return dtLastChatTime;
    }

    public void setDtLastChatTime(String dtLastChatTime) {
        this.dtLastChatTime = dtLastChatTime;
    }

    public String getViewTotal() {
        return viewTotal;
    }

    public void setViewTotal(String viewTotal) {
        this.viewTotal = viewTotal;
    }

    public String getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(String shareTotal) {
        this.shareTotal = shareTotal;
    }

    public String getChatTotal() {
        return chatTotal;
    }

    public void setChatTotal(String chatTotal) {
        this.chatTotal = chatTotal;
    }

    public String getsAccId() {
        return sAccId;
    }

    public void setsAccId(String sAccId) {
        this.sAccId = sAccId;
    }

    public List<RecentShareBean> getList() {
        return list;
    }

    public void setList(List<RecentShareBean> list) {
        this.list = list;
    }
}
