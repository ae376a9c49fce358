/*
 * Holds one row of a conference room application list: applicant name, avatar and team, room and
 * use ids, time span, commit time, two status ints and remark text. Members are plain accessors
 * without checks. getUseful, getRoomName and getApplyRemark turn null into an empty string, while
 * getTimeRemark and the name, avatar and team getters pass null through.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

public class ConferenceRoomApplyListBean {
    private int iApplyId;
    private int iUserId;
    private int iRoomId;
    /**
     * Paired with a name by PurposeListBean, which uses the same field name.
     */
    private int iUseId;
    private int dtStartTime;
    private int dtEndTime;
    private int iApplyStatus;
    /**
     * iStatus sits beside iApplyStatus as an independent value; nothing here derives one from the
     * other, and ApplyListDetailsBean has no iStatus.
     */
    private int iStatus;
    private int dtCommitTime;
    private String sName;
    private String sAvatar;
    private String sTeamName;
    private String timeRemark;
    private String useful;
    private String roomName;
    /**
     * The capitalised field name is kept as it stands; setApplyRemark assigns it without this.
     * because its parameter is spelled applyRemark and does not shadow it.
     */
    private String ApplyRemark;

    public int getIApplyId() {
        return iApplyId;
    }

    public void setIApplyId(int iApplyId) {
        this.iApplyId = iApplyId;
    }

    public int getIUserId() {
        return iUserId;
    }

    public void setIUserId(int iUserId) {
        this.iUserId = iUserId;
    }

    public int getIRoomId() {
        return iRoomId;
    }

    public void setIRoomId(int iRoomId) {
        this.iRoomId = iRoomId;
    }

    public int getIUseId() {
        return iUseId;
    }

    public void setIUseId(int iUseId) {
        this.iUseId = iUseId;
    }

    public int getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(int dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public int getDtEndTime() {
        return dtEndTime;
    }

    public void setDtEndTime(int dtEndTime) {
        this.dtEndTime = dtEndTime;
    }

    public int getIApplyStatus() {
        return iApplyStatus;
    }

    public void setIApplyStatus(int iApplyStatus) {
        this.iApplyStatus = iApplyStatus;
    }

    public int getIStatus() {
        return iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(int dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getSTeamName() {
        return sTeamName;
    }

    public void setSTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    /**
     * Returns null when unset, unlike getTimeRemark in ApplyListDetailsBean.
     */
    public String getTimeRemark() {
        return timeRemark;
    }

    public void setTimeRemark(String timeRemark) {
        this.timeRemark = timeRemark;
    }

    public String getUseful() {
        return useful == null ? "" : useful;
    }

    public void setUseful(String useful) {
        this.useful = useful;
    }

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * An unset remark reads as an empty string, so callers can show or compare it without a null
     * check.
     */
    public String getApplyRemark() {
        return ApplyRemark == null ? "" : ApplyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        ApplyRemark = applyRemark;
    }
}
