/*
 * Serializable data holder grouping a title, four int counters and one nested AttendanceItemBean.
 * Every accessor reads or writes its field directly, with no checks or derived values.
 */
package com.renvanix.teamofc.mvp.bean.promise;

import java.io.Serializable;

public class AttendanceBean implements Serializable{

    private String sTitle;
    private int allAttendanceCnt;
    private int iReadCnt;
    private int iUnReadCnt;
    /**
     * Nothing ties iReadCnt and iUnReadCnt to iTotalUserCnt, and each counter is stored exactly as
     * given.
     */
    private int iTotalUserCnt;
    /**
     * The class is Serializable, so Java serialization also writes this object. When it is
     * non-null, its class must be Serializable too, or writing throws NotSerializableException.
     */
    private AttendanceItemBean attendance;

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public int getAllAttendanceCnt() {
        return allAttendanceCnt;
    }

    public void setAllAttendanceCnt(int allAttendanceCnt) {
        this.allAttendanceCnt = allAttendanceCnt;
    }

    public int getiReadCnt() {
        return iReadCnt;
    }

    public void setiReadCnt(int iReadCnt) {
        this.iReadCnt = iReadCnt;
    }

    public int getiUnReadCnt() {
        return iUnReadCnt;
    }

    public void setiUnReadCnt(int iUnReadCnt) {
        this.iUnReadCnt = iUnReadCnt;
    }

    public int getiTotalUserCnt() {
        return iTotalUserCnt;
    }

    public void setiTotalUserCnt(int iTotalUserCnt) {
        this.iTotalUserCnt = iTotalUserCnt;
    }

    public AttendanceItemBean getAttendance() {
        return attendance;
    }

    public void setAttendance(AttendanceItemBean attendance) {
        this.attendance = attendance;
    }
}
