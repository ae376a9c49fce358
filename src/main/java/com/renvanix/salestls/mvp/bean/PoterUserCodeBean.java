/*
 * Holds a person's contact details, namely phone, name, account handle and an image string, and
 * can go through Java serialization. Every getter replaces null with an empty string.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

/**
 *  海报--- 经纪人相关数据信息
 */
public class PoterUserCodeBean implements Serializable {


    /**
     * Setters store values unchanged, null included; only the getters apply the empty-string rule.
     */
    private String sPhone;
    private String sName;
    private String sWxAccount;
    private String sAppletCodeImg;

    public String getsPhone() {
        // Null becomes "", so callers never receive null; a missing value and a stored empty one
        // read the same.
        return sPhone==null ? "" :sPhone;
    }

    public void setsPhone(String sPhone) {
        this.sPhone = sPhone;
    }

    public String getsName() {
        return sName == null ? "" : sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsWxAccount() {
        return sWxAccount ==null ? "" :sWxAccount;
    }

    public void setsWxAccount(String sWxAccount) {
        this.sWxAccount = sWxAccount;
    }

    public String getsAppletCodeImg() {
        return sAppletCodeImg == null ? "" :sAppletCodeImg;
    }

    public void setsAppletCodeImg(String sAppletCodeImg) {
        this.sAppletCodeImg = sAppletCodeImg;
    }


}
