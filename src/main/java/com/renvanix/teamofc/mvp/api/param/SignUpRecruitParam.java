/*
 * Holds one attribute id and value pair as two strings with plain accessors; several attributes
 * need one instance each.
 */
package com.renvanix.teamofc.mvp.api.param;

public class SignUpRecruitParam {

    /**
     * iAttrId : 5
     * sAttrValue : 1
     */

    private String iAttrId;
    private String sAttrValue;

    public String getiAttrId() {
        return iAttrId;
    }

    public void setiAttrId(String iAttrId) {
        this.iAttrId = iAttrId;
    }

    public String getsAttrValue() {
        return sAttrValue;
    }

    public void setsAttrValue(String sAttrValue) {
        this.sAttrValue = sAttrValue;
    }
}
