/*
 * Pairs a use id with a name; iUseId matches the field of that name in both application beans.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

public class PurposeListBean {
    private int iUseId;
    private String sName;

    public int getIUseId() {
        return iUseId;
    }

    public void setIUseId(int iUseId) {
        this.iUseId = iUseId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }
}
