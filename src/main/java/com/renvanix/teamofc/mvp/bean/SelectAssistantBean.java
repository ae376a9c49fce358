/*
 * Holds one selectable entry: an int user id, an int team id, a name and an avatar, each with a
 * plain getter and setter.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the fields breaks instances stored
 * earlier.
 */
public class SelectAssistantBean implements Serializable {

    /**
     * iUserId : 1
     * iTeamId : 1
     * sName : string
     * sAvatar : string
     */

    private int iUserId;
    private int iTeamId;
    private String sName;
    private String sAvatar;

    public int getIUserId() {
        return iUserId;
    }

    public void setIUserId(int iUserId) {
        this.iUserId = iUserId;
    }

    public int getITeamId() {
        return iTeamId;
    }

    public void setITeamId(int iTeamId) {
        this.iTeamId = iTeamId;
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
}
