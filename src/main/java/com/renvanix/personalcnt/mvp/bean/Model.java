/*
 * Groups an unread count, a user name and a user count, which the single constructor sets together
 * and the setters change one at a time.
 */
package com.renvanix.personalcnt.mvp.bean;

public class Model {
    private int iUnReadCnt;
    private String sUserName;
    private int iUserCnt;

    public Model(int iUnReadCnt, String sUserName, int iUserCnt) {
        this.iUnReadCnt = iUnReadCnt;
        this.sUserName = sUserName;
        this.iUserCnt = iUserCnt;
    }

    public int getiUnReadCnt() {
        return iUnReadCnt;
    }

    public void setiUnReadCnt(int iUnReadCnt) {
        this.iUnReadCnt = iUnReadCnt;
    }

    /**
     * Returns "" for a null name, so callers need no null check; the field itself still holds
     * null.
     */
    public String getsUserName() {
        return sUserName == null ? "" : sUserName;
    }

    public void setsUserName(String sUserName) {
        this.sUserName = sUserName;
    }

    public int getiUserCnt() {
        return iUserCnt;
    }

    public void setiUserCnt(int iUserCnt) {
        this.iUserCnt = iUserCnt;
    }
}
