/*
 * Holds one attribute as an id, a name and a value, and can be copied with clone().
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

public class ReserveinfoAttributesBean implements Serializable,Cloneable {
    private int iAttrId;


    /**
     * 描述：属性名称
     */
    private String sAttrName;

    /**
     * 描述：属性值
     */
    private String sAttrValue;

    /**
     * This is the only constructor and it sets the name and value. iAttrId stays 0 until
     * setiAttrId is called, and because there is no no-argument constructor, new
     * ReserveinfoAttributesBean() does not compile.
     */
    public ReserveinfoAttributesBean(String sAttrName, String sAttrValue) {
        this.sAttrName = sAttrName;
        this.sAttrValue = sAttrValue;
    }


    public String getsAttrValue() {
        return sAttrValue;
    }

    public void setsAttrValue(String sAttrValue) {
        this.sAttrValue = sAttrValue;
    }

    public int getiAttrId() {
        return iAttrId;
    }

    public void setiAttrId(int iAttrId) {
        this.iAttrId = iAttrId;
    }

    public String getsAttrName() {
        return sAttrName;
    }

    public void setsAttrName(String sAttrName) {
        this.sAttrName = sAttrName;
    }


    /**
     * The copy is shallow, but the fields are an int and immutable Strings, so setting a field on
     * the copy leaves the original unchanged.
     */
    @Override
    public ReserveinfoAttributesBean clone() throws CloneNotSupportedException {
        return (ReserveinfoAttributesBean) super.clone();
    }
}
