/*
 * Holds one element of the list returned by CardApi.getCustomerList, as a bean with a getter and
 * setter for every field. Missing values stay null, except dtKeyTime, which is a primitive and
 * stays 0.
 */
package com.renvanix.teamkit.mvp.bean;

/**
 * Getter and setter names keep the field names' case, such as getiUserId, so tools that match
 * properties by name must use these exact forms.
 */
public class CardCustomerBean {
    private String iUserId;

    private String sName;

    private String sAvatar;

    private String dtLastChatTimeLabel;

    private String dtLastChatText;

    /**
     * Kept as a String, matching the String dtLastChatTime parameter of getCustomerList.
     */
    private String dtLastChatTime;

    private String sAccId;

    /**
     * A long here, while getCustomerList takes dtKeyTime as a String, so the value has to be
     * converted when it is passed to that call.
     */
    private long dtKeyTime;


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

    public String getDtLastChatTimeLabel() {
        return dtLastChatTimeLabel;
    }

    public void setDtLastChatTimeLabel(String dtLastChatTimeLabel) {
        this.dtLastChatTimeLabel = dtLastChatTimeLabel;
    }

    public String getDtLastChatText() {
        return dtLastChatText;
    }

    public void setDtLastChatText(String dtLastChatText) {
        this.dtLastChatText = dtLastChatText;
    }

    public String getsAccId() {
        return sAccId;
    }

    public void setsAccId(String sAccId) {
        this.sAccId = sAccId;
    }


    public String getDtLastChatTime() {
        return dtLastChatTime;
    }

    public void setDtLastChatTime(String dtLastChatTime) {
        this.dtLastChatTime = dtLastChatTime;
    }

    public long getDtKeyTime() {
        return dtKeyTime;
    }

    public void setDtKeyTime(long dtKeyTime) {
        this.dtKeyTime = dtKeyTime;
    }
}
