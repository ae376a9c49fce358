/*
 * Carries three string attribute fields with plain getters and setters and no validation. Its
 * accessors capitalize the letter after the prefix, e.g. getSFieldCode rather than the
 * getsFieldCode form used in AdditionalAttributesBean.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;

public class AttributesBean implements Serializable{
    private String sFieldCode;
    private String sAttName;
    private String sAttValue;

    public String getSFieldCode() {
        return sFieldCode;
    }

    public void setSFieldCode(String sFieldCode) {
        this.sFieldCode = sFieldCode;
    }

    public String getSAttName() {
        return sAttName;
    }

    public void setSAttName(String sAttName) {
        this.sAttName = sAttName;
    }

    public String getSAttValue() {
        return sAttValue;
    }

    public void setSAttValue(String sAttValue) {
        this.sAttValue = sAttValue;
    }
}
