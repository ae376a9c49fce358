/*
 * Holds one attribute record as strings plus a click flag, each with a plain getter and setter and
 * no validation. Because it is Serializable, whole instances can pass through Java object
 * serialization.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

public class AdditionalAttributesBean implements Serializable{

    private String iAttId;
    private String sFieldCode;
    private String sAttName;
    private String sAttValue;
    /**
     * num is kept as a String, so callers must parse it themselves; nothing here checks that it is
     * numeric.
     */
    private String num;
    /**
     * Defaults to false until setClick is called, unlike BasicAttributesBean, whose click flag
     * starts true.
     */
    private boolean isClick;

    public String getiAttId() {
        return iAttId;
    }

    public void setiAttId(String iAttId) {
        this.iAttId = iAttId;
    }

    public String getsFieldCode() {
        return sFieldCode;
    }

    public void setsFieldCode(String sFieldCode) {
        this.sFieldCode = sFieldCode;
    }

    public String getsAttName() {
        return sAttName;
    }

    public void setsAttName(String sAttName) {
        this.sAttName = sAttName;
    }

    public String getsAttValue() {
        return sAttValue;
    }

    public void setsAttValue(String sAttValue) {
        this.sAttValue = sAttValue;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
