/*
 * Models the career path response: the current user's company and position, a list of career
 * steps, a list of selectable positions, and a free-text explanation. Each career step carries a
 * list of SCareerBean items, and each item has a title, a remark, an image and a list of strings.
 * The data therefore nests as user, then steps, then items within each step. Beyond the fields in
 * the sample payloads, CareerBean also keeps two in-memory booleans, an open flag and a
 * current-position flag, which stay false until set. Only getExplainList guards against null.
 */
package com.renvanix.teamofc.mvp.bean;

import java.util.List;

/**
 * Des 新职业发展路径 接口返回的实体
 */

public class CareeDevelopmentPathBean {
    /**
     * The three structured fields stay null until set, and their getters return them as stored. A
     * caller must null-check before iterating career or positionList.
     */
    private UserInfoBean userInfo;
    private List<CareerBean> career;
    private List<PositionListBean> positionList;
    /**
     * explainList is a single String, not a list. getExplainList turns a null into "", so the
     * value can be shown or measured without a null check.
     */
    private String explainList;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<CareerBean> getCareer() {
        return career;
    }

    public void setCareer(List<CareerBean> career) {
        this.career = career;
    }

    public List<PositionListBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<PositionListBean> positionList) {
        this.positionList = positionList;
    }

    public String getExplainList() {
        return explainList == null ? "" : explainList;
    }

    public void setExplainList(String explainList) {
        this.explainList = explainList;
    }

    /**
     * All ids here are Strings, matching sample values such as iPositionId 16, so numeric
     * comparisons need parsing first.
     */
    public static class UserInfoBean {
        /**
         * iCompanyId : 1
         * iProfessionId : 0
         * iPositionId : 16
         * sPositionName : CR
         */

        private String iCompanyId;
        private String iProfessionId;
        private String iPositionId;
        private String sImageUrl;
        private String sEssid;
        private String sCompanyName;
        private String sPositionName;

        public String getICompanyId() {
            return iCompanyId;
        }

        public void setICompanyId(String iCompanyId) {
            this.iCompanyId = iCompanyId;
        }

        public String getIProfessionId() {
            return iProfessionId;
        }

        public void setIProfessionId(String iProfessionId) {
            this.iProfessionId = iProfessionId;
        }

        public String getIPositionId() {
            return iPositionId;
        }

        public void setIPositionId(String iPositionId) {
            this.iPositionId = iPositionId;
        }

        public String getSImageUrl() {
            return sImageUrl;
        }

        public void setSImageUrl(String sImageUrl) {
            this.sImageUrl = sImageUrl;
        }

        public String getSEssid() {
            return sEssid;
        }

        public void setSEssid(String sEssid) {
            this.sEssid = sEssid;
        }

        public String getSCompanyName() {
            return sCompanyName;
        }

        public void setSCompanyName(String sCompanyName) {
            this.sCompanyName = sCompanyName;
        }

        public String getSPositionName() {
            return sPositionName;
        }

        public void setSPositionName(String sPositionName) {
            this.sPositionName = sPositionName;
        }
    }

    /**
     * A position choice with only an id and a name, both Strings that may be null.
     */
    public static class PositionListBean {
        /**
         * iPositionId : 1
         * sPositionName : FC
         */

        private String iPositionId;
        private String sPositionName;

        public String getIPositionId() {
            return iPositionId;
        }

        public void setIPositionId(String iPositionId) {
            this.iPositionId = iPositionId;
        }

        public String getSPositionName() {
            return sPositionName;
        }

        public void setSPositionName(String sPositionName) {
            this.sPositionName = sPositionName;
        }
    }

    /**
     * One step of the path. iOrder is kept as text, so sorting by it as a String would put "10"
     * before "2".
     */
    public static class CareerBean {
        /**
         * iPositionId : 1
         * sPositionName : FC
         * iOrder : 1
         * sCareer : [{"isEnd":true,"title":"仅做新人储备","remark":"系统该职级得目标工作定义","img":"","num":[""]}]
         * iCareerId : 1
         */
        private boolean isOpen;

        /**
         * Neither CurrentPosition nor isOpen appears in the sample payload. Both default to false
         * and change only through their setters.
         */
        private boolean CurrentPosition;
        private String        iPositionId;
        private String        sPositionName;
        private String        iOrder;
        private String        iCareerId;
        /**
         * A step's sCareer list is null until set. The sample shows a single entry with isEnd set
         * to true.
         */
        private List<SCareerBean> sCareer;

        /**
         * The open flag's accessors are getOpen and setOpen. The value is a primitive, so it is
         * never null.
         */
        public boolean getOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        /**
         * Returns the primitive flag, which is false unless setCurrentPosition was called with
         * true.
         */
        public boolean getCurrentPosition() {
            return CurrentPosition;
        }

        public void setCurrentPosition(boolean currentPosition) {
            CurrentPosition = currentPosition;
        }

        public String getIPositionId() {
            return iPositionId;
        }

        public void setIPositionId(String iPositionId) {
            this.iPositionId = iPositionId;
        }

        public String getSPositionName() {
            return sPositionName;
        }

        public void setSPositionName(String sPositionName) {
            this.sPositionName = sPositionName;
        }

        public String getIOrder() {
            return iOrder;
        }

        public void setIOrder(String iOrder) {
            this.iOrder = iOrder;
        }

        public String getICareerId() {
            return iCareerId;
        }

        public void setICareerId(String iCareerId) {
            this.iCareerId = iCareerId;
        }

        public List<SCareerBean> getSCareer() {
            return sCareer;
        }

        public void setSCareer(List<SCareerBean> sCareer) {
            this.sCareer = sCareer;
        }

        /**
         * One item within a career step. Its isEnd flag is read through isEnd() and written
         * through setEnd.
         */
        public static class SCareerBean {
            /**
             * isEnd : true
             * title : 仅做新人储备
             * remark : 系统该职级得目标工作定义
             * img :
             * num : ["",""]
             */

            private boolean isEnd;
            private String title;
            private String remark;
            private String img;
            /**
             * num is a list of strings whose entries may be blank, as the sample's empty elements
             * show.
             */
            private List<String> num;

            public boolean isEnd() {
                return isEnd;
            }

            public void setEnd(boolean end) {
                isEnd = end;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public List<String> getNum() {
                return num;
            }

            public void setNum(List<String> num) {
                this.num = num;
            }
        }
    }
}
