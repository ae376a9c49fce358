/*
 * Holds six String fields (iNum, iTime, sAvatar, sName, sUrl, iUserId) with plain getters and
 * setters and no validation.
 */
package com.renvanix.salestls.mvp.bean;

public class EvaQrcodeBean {

    private String iNum;

    /**
     * iTime is a String rather than a number, so any comparison or formatting must parse it first;
     * this class never does.
     */
    private String iTime;

    private String sAvatar;

    private String sName;

    /**
     * sUrl is stored exactly as given, and nothing here checks that it is well formed.
     */
    private String sUrl;
    private String iUserId;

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


    public String getiTime() {
        return iTime;
    }

    public void setiTime(String iTime) {
        this.iTime = iTime;
    }

    public String getiNum() {
        return iNum;
    }

    public void setiNum(String iNum) {
        this.iNum = iNum;
    }

    public String getsUrl() {
        return sUrl;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }
}
