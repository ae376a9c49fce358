/*
 * Carries a list of team members as plain getters and setters; each member has a numeric user id,
 * name, avatar and account id. Both classes are Serializable so the whole object can be put in a
 * Bundle with putSerializable.
 */
package main.java.com.netease.nim.demo.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TeamFriendBean implements Serializable {


    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One member entry; the list fragment reads only its name, account id and avatar.
     */
    public static class ListBean implements Serializable {

        private int iUserId;
        private String sName;
        private String sAvatar;
        private String sAccId;

        public int getIUserId() {
            return iUserId;
        }

        public void setIUserId(int iUserId) {
            this.iUserId = iUserId;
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

        public String getSAccId() {
            return sAccId;
        }

        public void setSAccId(String sAccId) {
            this.sAccId = sAccId;
        }
    }
}
