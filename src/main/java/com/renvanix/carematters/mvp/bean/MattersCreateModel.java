/*
 * Collects the fields of a matter to be created; CareMattersItemListModel turns an instance into
 * JSON with Gson and posts it as the create request body. It is not Serializable, and steps is a
 * single String rather than a list, so callers must build the steps text before setting it.
 */
package com.renvanix.carematters.mvp.bean;

public class MattersCreateModel {

    /**
     * sName : xxxxx
     * sContent : xxxxx
     * iType : 0
     * isShare : 0
     */

    private String sName;
    private String sContent;
    private int iType;
    private int isShare;
    private String steps;

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }
}
