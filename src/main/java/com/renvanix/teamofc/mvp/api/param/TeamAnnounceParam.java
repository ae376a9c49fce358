/*
 * Holds announcement query values on top of BaseParam: an id string, a long release time, an int
 * channel, a getType string and an int iType. Each has a plain getter and setter that store and
 * return the value unchanged.
 */
package com.renvanix.teamofc.mvp.api.param;

import com.renvanix.common.entity.bean.BaseParam;

public class TeamAnnounceParam extends BaseParam {

    /**
     * iAnnounceId : 公告Id
     * dtReleaseTime : 发布时间
     * channel : 1
     * getType : 1
     * iType : 1团队公告  2活动公告
     */


    private String iAnnounceId;
    /**
     * dtReleaseTime, channel and iType are primitives that read 0 when never set, so 0 cannot be
     * told apart from unset; iAnnounceId and getType read null.
     */
    private long dtReleaseTime;
    private int channel;
    private String getType;
    private int iType;

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    /**
     * Because the field itself is named getType, its getter becomes getGetType rather than
     * getType.
     */
    public String getGetType() {
        return getType;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public long getDtReleaseTime() {
        return dtReleaseTime;
    }

    public void setDtReleaseTime(long dtReleaseTime) {
        this.dtReleaseTime = dtReleaseTime;
    }

    public String getiAnnounceId() {
        return iAnnounceId;
    }

    public void setiAnnounceId(String iAnnounceId) {
        this.iAnnounceId = iAnnounceId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }


}
