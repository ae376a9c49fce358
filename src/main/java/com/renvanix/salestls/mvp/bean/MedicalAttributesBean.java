/*
 * Holds one attribute as a name and id pair, both kept as strings, with a plain getter and setter
 * for each.
 */
package com.renvanix.salestls.mvp.bean;

/**
 *  就医属性
 */
public class MedicalAttributesBean {

    private String sAttrName;
    private String iAttrId;

    public String getsAttrName() {
        return sAttrName;
    }

    public void setsAttrName(String sAttrName) {
        this.sAttrName = sAttrName;
    }

    public String getiAttrId() {
        return iAttrId;
    }

    public void setiAttrId(String iAttrId) {
        this.iAttrId = iAttrId;
    }
}
