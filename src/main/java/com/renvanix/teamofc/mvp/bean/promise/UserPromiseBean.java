/*
 * Serializable per-user entry with an id, name, avatar, read flag, iDel string, team id and name,
 * type and attendance value. It appears on its own and inside TeamPromiseBean lists.
 */
package com.renvanix.teamofc.mvp.bean.promise;

import java.io.Serializable;

public class UserPromiseBean implements Serializable{
    /**
     * Six fields are public and three are private. The public ones can be written directly,
     * bypassing the setters.
     */
    public String iUserId;
    public String sRealName;
    public String sAvatar;
    public int iRead;
    public String iDel;
    private int iTeamId;
    private int iType;
    public int iUserAttendance;
    private String sTeamName;

    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

   public int getiUserAttendance() {
        return iUserAttendance;
    }

    public void setiUserAttendance(int iUserAttendance) {
        this.iUserAttendance = iUserAttendance;
    }

    public String getiUserId() {
        return iUserId;
    }

    public void setiUserId(String iUserId) {
        this.iUserId = iUserId;
    }

    public String getsRealName() {
        return sRealName;
    }

    public void setsRealName(String sRealName) {
        this.sRealName = sRealName;
    }

    public int getiRead() {
        return iRead;
    }

    public void setiRead(int iRead) {
        this.iRead = iRead;
    }

    public String getiDel() {
        return iDel;
    }

    public void setiDel(String iDel) {
        this.iDel = iDel;
    }

    public int getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(int iTeamId) {
        this.iTeamId = iTeamId;
    }

    /**
     * This is the only getter here that substitutes a value: a null sTeamName comes back as an
     * empty string. Callers can use the result without a null check, though the field itself can
     * still be null.
     */
    public String getsTeamName() {
        return sTeamName == null?"":sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

}
