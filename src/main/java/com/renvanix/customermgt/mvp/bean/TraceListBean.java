/*
 * Holds a trace status, a sign-up status and a list of trace items, with plain accessors only.
 */
package com.renvanix.customermgt.mvp.bean;

import java.util.List;

public class TraceListBean {
    /**
     * iTraceStatus : 跟踪状态
     * iSignUpStatus : 签单状态
     */

    private int iTraceStatus;
    /**
     * Both status codes are ints, so they read 0 when never set.
     */
    private int iSignUpStatus;
    /**
     * Null until set; no empty list is created here.
     */
    private List<TraceItemListBean> list;

    public int getiSignUpStatus() {
        return iSignUpStatus;
    }

    public void setiSignUpStatus(int iSignUpStatus) {
        this.iSignUpStatus = iSignUpStatus;
    }

    public int getiTraceStatus() {
        return iTraceStatus;
    }

    public void setiTraceStatus(int iTraceStatus) {
        this.iTraceStatus = iTraceStatus;
    }

    public List<TraceItemListBean> getList() {
        return list;
    }

    public void setList(List<TraceItemListBean> list) {
        this.list = list;
    }
}
