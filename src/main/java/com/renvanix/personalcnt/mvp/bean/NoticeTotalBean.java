/*
 * Binds a notice-list response: an unread total plus a list of notice items. Each item nests an
 * SBodyBean that holds the displayable content. A few body getters replace null with an empty
 * string; every other getter returns its field as is, null included.
 */
package com.renvanix.personalcnt.mvp.bean;

import java.util.List;

public class NoticeTotalBean {

    /**
     * Stored apart from the list and never recomputed from it, so it can differ from the number of
     * items whose status marks them unread.
     */
    private int unRead;
    /**
     * Returned as the same reference that was stored, so it is null when the response carries no
     * list.
     */
    private List<ListBean> list;

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String iMsgId;
        private String iStatus;
        private int dtCommitTime;
        private String iBuddyUserId;
        private SBodyBean sBody;
        private String sBuddyRealName;
        /**
         * The element type is left open as List<?>, so reading an element needs a cast or an
         * instance check.
         */
        private List<?> sImage;
        /**
         * A primitive boolean that reads false until setHistory is called; the accessors are named
         * isHistory and setHistory.
         */
        private boolean isHistory;

        public boolean isHistory() {
            return isHistory;
        }

        public void setHistory(boolean history) {
            isHistory = history;
        }

        public String getIMsgId() {
            return iMsgId;
        }

        public void setIMsgId(String iMsgId) {
            this.iMsgId = iMsgId;
        }

        public String getIStatus() {
            return iStatus;
        }

        public void setIStatus(String iStatus) {
            this.iStatus = iStatus;
        }

        public int getDtCommitTime() {
            return dtCommitTime;
        }

        public void setDtCommitTime(int dtCommitTime) {
            this.dtCommitTime = dtCommitTime;
        }

        public String getIBuddyUserId() {
            return iBuddyUserId;
        }

        public void setIBuddyUserId(String iBuddyUserId) {
            this.iBuddyUserId = iBuddyUserId;
        }

        public String getSBuddyRealName() {
            return sBuddyRealName;
        }

        public void setSBuddyRealName(String sBuddyRealName) {
            this.sBuddyRealName = sBuddyRealName;
        }

        public SBodyBean getSBody() {
            return sBody;
        }

        public void setSBody(SBodyBean sBody) {
            this.sBody = sBody;
        }

        public List<?> getSImage() {
            return sImage;
        }

        public void setSImage(List<?> sImage) {
            this.sImage = sImage;
        }

        /**
         * Holds both an int iType and a String sType as separate fields; no method keeps them
         * consistent with each other.
         */
        public static class SBodyBean {

            private int iType;
            private String sContent;
            private String sAvatar;
            private String sTitle;
            private String sType;
            private int iDataId;
            private String sTime;
            private String subType;
            private String sUrl;

            /**
             * Null becomes "" here, and in getSubType and getsTime as well, so callers of these
             * three can use the result directly. The other body getters may return null.
             */
            public String getsUrl() {
                return sUrl == null ? "" : sUrl;
            }

            public void setsUrl(String sUrl) {
                this.sUrl = sUrl;
            }

            public String getSType() {
                return sType;
            }

            public void setSType(String sType) {
                this.sType = sType;
            }

            public String getSTitle() {
                return sTitle;
            }

            public void setSTitle(String sTitle) {
                this.sTitle = sTitle;
            }

            public int getIDataId() {
                return iDataId;
            }

            public void setIDataId(int iDataId) {
                this.iDataId = iDataId;
            }

            public int getIType() {
                return iType;
            }

            public void setIType(int iType) {
                this.iType = iType;
            }

            public String getSContent() {
                return sContent;
            }

            public void setSContent(String sContent) {
                this.sContent = sContent;
            }

            public String getSAvatar() {
                return sAvatar;
            }

            public void setSAvatar(String sAvatar) {
                this.sAvatar = sAvatar;
            }

            public String getSubType() {
                return subType == null ? "" : subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public String getsTime() {
                return sTime == null ? "" : sTime;
            }

            public void setsTime(String sTime) {
                this.sTime = sTime;
            }
        }
    }
}
