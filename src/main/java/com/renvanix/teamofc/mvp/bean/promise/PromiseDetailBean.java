/*
 * Serializable container pairing one PromiseBean detail with four lists. The lists cover read and
 * unread, each split into TeamPromiseBean and UserPromiseBean entries. Getters hand back the
 * stored list itself, so edits through a returned list change this bean.
 */
package com.renvanix.teamofc.mvp.bean.promise;

import java.io.Serializable;
import java.util.List;

public class PromiseDetailBean implements Serializable{

    private PromiseBean detail;
    private List<TeamPromiseBean> readTeam;
    private List<UserPromiseBean> readSingle;
    private List<UserPromiseBean> unreadSingle;

    public List<UserPromiseBean> getUnreadSingle() {
        return unreadSingle;
    }

    public void setUnreadSingle(List<UserPromiseBean> unreadSingle) {
        this.unreadSingle = unreadSingle;
    }

    public List<TeamPromiseBean> getUnreadTeam() {
        return unreadTeam;
    }

    public void setUnreadTeam(List<TeamPromiseBean> unreadTeam) {
        this.unreadTeam = unreadTeam;
    }

    /**
     * This field is declared after its accessors, which has no effect in Java. Like the other
     * lists, it stays null until set, so guard before iterating.
     */
    private List<TeamPromiseBean> unreadTeam;

    public PromiseBean getDetail() {
        return detail;
    }

    public void setDetail(PromiseBean detail) {
        this.detail = detail;
    }

    public List<TeamPromiseBean> getReadTeam() {
        return readTeam;
    }

    public void setReadTeam(List<TeamPromiseBean> readTeam) {
        this.readTeam = readTeam;
    }

    public List<UserPromiseBean> getReadSingle() {
        return readSingle;
    }

    public void setReadSingle(List<UserPromiseBean> readSingle) {
        this.readSingle = readSingle;
    }
}
