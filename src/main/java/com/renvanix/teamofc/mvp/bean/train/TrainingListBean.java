/*
 * Holds one training entry for a list: id, title, start time, type, order, content, speaker, user
 * count and avatar, plus the current user's register, approval and expiry states, a rejection
 * reason, remaining slots and a list of joined users. Fields are only stored and returned; no
 * method reads another field or checks a value.
 */
package com.renvanix.teamofc.mvp.bean.train;

import java.util.List;

/**
 * 培训 BEAN
 */

public class TrainingListBean {

    private String iTrainingId;// 培训id
    private String sTitle;// 标题
    /**
     * Kept as a long, unlike the string ids, and stays 0 when never set.
     */
    private long dtStartTime;// 开始时间
    private String sRealName;
    private String iType;// 活动类型
    private String iOrder;// 排序
    /**
     * The int status fields here, including iRegisterStatus, iApplyStatus and iExpireStatus,
     * default to 0 when not set, so a 0 cannot be told apart from a missing value.
     */
    private int iInvalid;// 活动失效
    /**
     * Held as a string while surplusNumber is an int, so a caller needing arithmetic must parse it
     * first.
     */
    private String iUserCnt;// 用户数量
    private String sAvatar;//头像
    private int iRegisterStatus; //是否报名
    private int iApplyStatus; //是否审批
    private String sContent;//内容
    private String sSpeaker;//演讲人
    private String remark;//审核未通过原因
    private int surplusNumber;//剩余可报名数
    private int iExpireStatus; //是否过期
    /**
     * Stays null until set; it is read and written through getTeamTrainingUserBean and
     * setTeamTrainingUserBean, whose names differ from the field name.
     */
    private List<TeamTrainingUserBean> user;

    public int getiExpireStatus() {
        return iExpireStatus;
    }

    public void setiExpireStatus(int iExpireStatus) {
        this.iExpireStatus = iExpireStatus;
    }

    /**
     * Returns the stored list reference itself, so edits to it change this bean.
     */
    public List<TeamTrainingUserBean> getTeamTrainingUserBean() {
        return user;
    }

    public void setTeamTrainingUserBean(List<TeamTrainingUserBean> user) {
        this.user = user;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSurplusNumber() {
        return surplusNumber;
    }

    public void setSurplusNumber(int surplusNumber) {
        this.surplusNumber = surplusNumber;
    }

    public int getiRegisterStatus() {
        return iRegisterStatus;
    }

    public void setiRegisterStatus(int iRegisterStatus) {
        this.iRegisterStatus = iRegisterStatus;
    }

    public int getiApplyStatus() {
        return iApplyStatus;
    }

    public void setiApplyStatus(int iApplyStatus) {
        this.iApplyStatus = iApplyStatus;
    }

    public String getsSpeaker() {
        return sSpeaker;
    }

    public void setsSpeaker(String sSpeaker) {
        this.sSpeaker = sSpeaker;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getiTrainingId() {
        return iTrainingId;
    }

    public void setiTrainingId(String iTrainingId) {
        this.iTrainingId = iTrainingId;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public String getiType() {
        return iType;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public String getiOrder() {
        return iOrder;
    }

    public void setiOrder(String iOrder) {
        this.iOrder = iOrder;
    }

    public int getiInvalid() {
        return iInvalid;
    }

    public void setiInvalid(int iInvalid) {
        this.iInvalid = iInvalid;
    }

    public String getiUserCnt() {
        return iUserCnt;
    }

    public void setiUserCnt(String iUserCnt) {
        this.iUserCnt = iUserCnt;
    }
}
