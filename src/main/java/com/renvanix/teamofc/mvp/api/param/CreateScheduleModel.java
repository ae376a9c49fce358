/*
 * Holds a content string, a long start time, an int iDone and a remark string on top of BaseParam,
 * each exposed through a getter and setter that pass values through unchanged.
 */
package com.renvanix.teamofc.mvp.api.param;

import com.renvanix.common.entity.bean.BaseParam;

public class CreateScheduleModel extends BaseParam {
    private String sContent;
    /**
     * dtStartTime and iDone are primitives, so they read as 0 when never set, while the two
     * strings read as null.
     */
    private long dtStartTime;
    private int iDone;
    private String sRemark;

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public int getiDone() {
        return iDone;
    }

    public void setiDone(int iDone) {
        this.iDone = iDone;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }
}
