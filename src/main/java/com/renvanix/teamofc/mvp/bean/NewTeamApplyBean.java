/*
 * Wraps a list of application entries (ListBean) together with an isFull flag. Each entry holds an
 * application id, a user id, a name, an avatar and a remark, all as Strings.
 */
package com.renvanix.teamofc.mvp.bean;

import java.util.List;

/**
 * 新团队申请实体类
 */
public class NewTeamApplyBean {
    private boolean isFull;
    /**
     * Stays null until setList is called. getList hands back the same reference, so callers must
     * check for null, and any change made to the returned list changes this bean.
     */
    private List<ListBean> list;

    public boolean isIsFull() {
        return isFull;
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One application entry; every field, ids included, is a String and starts out null.
     */
    public static class ListBean {

        /**
         * iApplyId : string
         * iUserId : string
         * sRealName : string
         * sAvatar : string
         * sRemark : string
         */

        private String iApplyId;
        private String iUserId;
        private String sRealName;
        private String sAvatar;
        private String sRemark;

        public String getIApplyId() {
            return iApplyId;
        }

        public void setIApplyId(String iApplyId) {
            this.iApplyId = iApplyId;
        }

        public String getIUserId() {
            return iUserId;
        }

        public void setIUserId(String iUserId) {
            this.iUserId = iUserId;
        }

        public String getSRealName() {
            return sRealName;
        }

        public void setSRealName(String sRealName) {
            this.sRealName = sRealName;
        }

        public String getSAvatar() {
            return sAvatar;
        }

        public void setSAvatar(String sAvatar) {
            this.sAvatar = sAvatar;
        }

        public String getSRemark() {
            return sRemark;
        }

        public void setSRemark(String sRemark) {
            this.sRemark = sRemark;
        }
    }
}
