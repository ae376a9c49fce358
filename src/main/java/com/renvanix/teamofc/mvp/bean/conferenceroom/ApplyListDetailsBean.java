/*
 * Carries the full record of one conference room booking application: who applied, which room and
 * use, the time span, status values, urgency values, and approver fields and remarks. Every member
 * is a plain getter or setter with no checks. Only getsRemark and getTimeRemark replace null with
 * an empty string; every other String getter returns null when the field was never set.
 */
package com.renvanix.teamofc.mvp.bean.conferenceroom;

/**
 * Compared with ConferenceRoomApplyListBean, this bean adds the urgency, approval and sRemark
 * fields and lacks iStatus.
 */
public class ApplyListDetailsBean {
    private int iApplyStatus;
    private int iApplyId;
    private int iUserId;
    private int iRoomId;
    private int dtStartTime;
    private int dtEndTime;
    /**
     * The upper-case first letter is part of the field name, as with ApprovalUserId, so renaming
     * it to match the others changes the name any field-based mapper looks for.
     */
    private String ApplyRemark;
    /**
     * Separate from iUserId; shares its name with the iUseId in PurposeListBean, which pairs such
     * an id with a name.
     */
    private int iUseId;
    private String roomName;
    /**
     * isUreg and uregStatus are two separate ints; the shown code sets neither from the other.
     */
    private int isUreg;
    private int uregStatus;
    /**
     * dtCommitTime is an int like the start and end times; none of them are converted in this
     * bean.
     */
    private int dtCommitTime;
    private String timeRemark;
    private int ApprovalUserId;
    private String approvalRemark;
    private String useful;
    private String sName;
    private String sAvatar;
    private String sTeamName;
    private String sRemark;

    public String getsRemark() {
        return sRemark == null ? "" : sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }

    public int getUregStatus() {
        return uregStatus;
    }

    public void setUregStatus(int uregStatus) {
        this.uregStatus = uregStatus;
    }

    public int getIsUreg() {
        return isUreg;
    }

    public void setIsUreg(int isUreg) {
        this.isUreg = isUreg;
    }

    public int getIApplyId() {
        return iApplyId;
    }

    public void setIApplyId(int IApplyId) {
        this.iApplyId = IApplyId;
    }

    public int getIUserId() {
        return iUserId;
    }

    public void setIUserId(int IUserId) {
        this.iUserId = IUserId;
    }

    public int getIRoomId() {
        return iRoomId;
    }

    public void setIRoomId(int IRoomId) {
        this.iRoomId = IRoomId;
    }

    public int getIUseId() {
        return iUseId;
    }

    public void setIUseId(int IUseId) {
        this.iUseId = IUseId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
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

    public void setIApplyStatus(int IApplyStatus) {
        this.iApplyStatus = IApplyStatus;
    }

    public String getApplyRemark() {
        return ApplyRemark;
    }

    public void setApplyRemark(String ApplyRemark) {
        this.ApplyRemark = ApplyRemark;
    }

    public int getDtCommitTime() {
        return dtCommitTime;
    }

    public void setDtCommitTime(int dtCommitTime) {
        this.dtCommitTime = dtCommitTime;
    }

    public int getApprovalUserId() {
        return ApprovalUserId;
    }

    public void setApprovalUserId(int ApprovalUserId) {
        this.ApprovalUserId = ApprovalUserId;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getUseful() {
        return useful;
    }

    public void setUseful(String useful) {
        this.useful = useful;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String SName) {
        this.sName = SName;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public void setSAvatar(String SAvatar) {
        this.sAvatar = SAvatar;
    }

    public String getSTeamName() {
        return sTeamName;
    }

    public void setSTeamName(String STeamName) {
        this.sTeamName = STeamName;
    }

    /**
     * Null-safe, unlike the same getter in ConferenceRoomApplyListBean, which returns timeRemark
     * as stored.
     */
    public String getTimeRemark() {
        return timeRemark == null ? "" : timeRemark;
    }

    public void setTimeRemark(String timeRemark) {
        this.timeRemark = timeRemark;
    }
}
