/*
 * Pairs an integer category id with a name string; both are freely settable and start at 0 and
 * null.
 */
package com.example.training.mvp.bean;

public class CourseSortListBean {
    private int iCateId;
    private String sName;

    public int getICateId() {
        return iCateId;
    }

    public void setICateId(int iCateId) {
        this.iCateId = iCateId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }
}
