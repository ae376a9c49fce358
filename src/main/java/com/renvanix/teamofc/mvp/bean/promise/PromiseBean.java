/*
 * Serializable holder for one item's fields: text, author name, avatar, two long timestamps, and
 * several int counters and flags. Its accessors only read or write fields. PromiseDetailBean
 * carries one as its detail, alongside lists of TeamPromiseBean and UserPromiseBean entries.
 */
package com.renvanix.teamofc.mvp.bean.promise;

import java.io.Serializable;

public class PromiseBean implements Serializable {

    /**
     * Despite its prefix, this id is a String, so compare it with equals rather than ==. It stays
     * null until set.
     */
    private String iPromiseId;
    private String sRealName;
    private String sContent;
    private String sTitle;
    private int iExpireStatus;
    /**
     * Both times are primitive longs, so an unset value reads as 0 rather than null. This class
     * cannot tell a missing time from a real 0.
     */
    private long dtCommitTime;
    private long dtExpireTime;
    /**
     * The counters are stored independently: nothing makes iReadCnt plus iNotReadCnt equal
     * iTotalUserCnt, so any such check falls to the caller.
     */
    private int iReadCnt;
    private int iNotReadCnt;
    private String sAvatar;
    /**
     * Like the other int flags here, iRead reads as 0 when never set, and the class gives no
     * meaning to particular values. iAttendance and iUserAttendance are separate fields, so
     * setting one leaves the other unchanged.
     */
    private int iRead;
    private int iTotalUserCnt;
    private int iAttendance;
    private int iUserAttendance;
    private int readRole;

    public int getReadRole() {
        return readRole;
    }

    public void setReadRole(int readRole) {
        this.readRole = readRole;
    }

    public int getiAttendance() {
        return iAttendance;
    }

    public void setiAttendance(int iAttendance) {
        this.iAttendance = iAttendance;
    }

    public int getiUserAttendance() {
        return iUserAttendance;
    }

    public void setiUserAttendance(int iUserAttendance) {
        this.iUserAttendance = iUserAttendance;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public int getiRead() {
        return iRead;
    }

    public void setiRead(int iRead) {
        this.iRead = iRead;
    }

    public int getiTotalUserCnt() {
        return iTotalUserCnt;
    }

    public void setiTotalUserCnt(int iTotalUserCnt) {
        this.iTotalUserCnt = iTotalUserCnt;
    }

    public String getiPromiseId() {
        return iPromiseId;
    }

    public void setiPromiseId(String iPromiseId) {
        this.iPromiseId = iPromiseId;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public int getiExpireStatus() {
        return iExpireStatus;
    }

    public void setiExpireStatus(int iExpireStatus) {
        this.iExpireStatus = iExpireStatus;
    }

    public long getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(long dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public long getDtExpireTime() {
        return dtExpireTime;
    }

    public void setDtExpireTime(long dtExpireTime) {
        this.dtExpireTime = dtExpireTime;
    }

    public int getiReadCnt() {
        return iReadCnt;
    }

    public void setiReadCnt(int iReadCnt) {
        this.iReadCnt = iReadCnt;
    }

    public int getiNotReadCnt() {
        return iNotReadCnt;
    }

    public void setiNotReadCnt(int iNotReadCnt) {
        this.iNotReadCnt = iNotReadCnt;
    }
}
