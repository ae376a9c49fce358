/*
 * Attribute entry with a string id and name plus the isChox flag; its empty base class adds
 * nothing.
 */
package com.renvanix.teamofc.mvp.bean.recruit;

public class PreparedAttributesBean extends BaseAttributesBean{

    private String iAttrId;
    private String sAttrName;
    /**
     * Marked transient, so serializers that honour the modifier leave it out. It starts false on
     * each new instance.
     */
    private transient boolean isChox;//是否被选中

    public String getiAttrId() {
        return iAttrId;
    }

    public void setiAttrId(String iAttrId) {
        this.iAttrId = iAttrId;
    }

    public String getsAttrName() {
        return sAttrName;
    }

    public void setsAttrName(String sAttrName) {
        this.sAttrName = sAttrName;
    }

    public boolean isChox() {
        return isChox;
    }

    public void setChox(boolean chox) {
        isChox = chox;
    }

}
