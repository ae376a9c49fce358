package com.renvanix.teamofc.mvp.bean;

public class SyncStatusBean {


    /**
     * -1：未集成 0：未同步 10：开始同步 50：同步中 100：同步完成 -10：同步失败
     * iStatus : -1
     */

    private int iStatus;

    public int getiStatus() {
        return iStatus;
    }

    public void setiStatus(int iStatus) {
        this.iStatus = iStatus;
    }
}
