/*
 * Serializable group entry holding a team name and id, a show flag and a list of UserPromiseBean
 * members. Its accessors read or write fields directly.
 */
package com.renvanix.teamofc.mvp.bean.promise;

import java.io.Serializable;
import java.util.List;

public class TeamPromiseBean implements Serializable{
    /**
     * sTeamName and iRead are public, so code can change them without the setters, which add no
     * logic anyway.
     */
    public String sTeamName;
    private int iTeamId;
    /**
     * Starts false; its accessors are named isShow and setShow.
     */
    private boolean isShow;
    private List<UserPromiseBean> list;
    public int iRead;

    public int getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(int iTeamId) {
        this.iTeamId = iTeamId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public List<UserPromiseBean> getList() {
        return list;
    }

    public void setList(List<UserPromiseBean> list) {
        this.list = list;
    }

    public String getsTeamName() {
        return sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public int getiRead() {
        return iRead;
    }

    public void setiRead(int iRead) {
        this.iRead = iRead;
    }
}
