/*
 * Holds the invite details returned by VipApi.getInviteInfo: an invite code, three invite
 * counters, the member's name and avatar, and a download link.
 */
package com.renvanix.personalcnt.mvp.bean;

public class InviteInfoBean {
    private String sInviteCode;//邀请码
    /**
     * The three counters are read independently; this class never derives inviteFree from
     * inviteLimit and inviteCnt or checks that they agree.
     */
    private int inviteCnt;//已经邀请
    private int inviteLimit;//邀请限制
    private int inviteFree;//可用邀请
    private String sName;//研习社成员名字
    private String sAvatar;//头像地址
    private String teamkitDownUrl;

    public String getSInviteCode() {
        return sInviteCode;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public int getInviteCnt() {
        return inviteCnt;
    }

    public void setInviteCnt(int inviteCnt) {
        this.inviteCnt = inviteCnt;
    }

    public int getInviteLimit() {
        return inviteLimit;
    }

    public void setInviteLimit(int inviteLimit) {
        this.inviteLimit = inviteLimit;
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

    public int getInviteFree() {
        return inviteFree;
    }

    public void setInviteFree(int inviteFree) {
        this.inviteFree = inviteFree;
    }

    public String getTeamkitDownUrl() {
        // The only getter with a fallback: a missing link yields "", while the other String
        // getters can return null.
        return teamkitDownUrl == null ? "" : teamkitDownUrl;
    }

    public void setTeamkitDownUrl(String teamkitDownUrl) {
        this.teamkitDownUrl = teamkitDownUrl;
    }
}
