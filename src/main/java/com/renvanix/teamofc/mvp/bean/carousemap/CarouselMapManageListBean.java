/*
 * Models a page of carousel banners: the outer bean carries three counters and a list of
 * ABuildListBean items, each holding one banner's image, link, timing, sort and status values. All
 * members are plain getters and setters, so any paging or filtering happens wherever these values
 * are read. Only the nested item type is Serializable; the outer bean is not.
 */
package com.renvanix.teamofc.mvp.bean.carousemap;

import java.io.Serializable;
import java.util.List;

public class CarouselMapManageListBean {

    private int iCount;
    private int iIsTop;
    private int iNum;
    /**
     * Stays null until setABuildList runs, and getABuildList returns it as is, so callers must
     * handle a null list.
     */
    private List<ABuildListBean> aBuildList;

    public int getICount() {
        return iCount;
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    /**
     * Named with a lower-case i, unlike getICount and getINum beside it.
     */
    public int getiIsTop() {
        return iIsTop;
    }

    public void setiIsTop(int iIsTop) {
        this.iIsTop = iIsTop;
    }

    public int getINum() {
        return iNum;
    }

    public void setINum(int iNum) {
        this.iNum = iNum;
    }

    public List<ABuildListBean> getABuildList() {
        return aBuildList;
    }

    public void setABuildList(List<ABuildListBean> aBuildList) {
        this.aBuildList = aBuildList;
    }

    /**
     * Serializable so a single item can be written out with Java serialization apart from its
     * page; every field it holds is a primitive or a String, which keeps that possible.
     */
    public static class ABuildListBean  implements Serializable {

        private int iBannerId;
        private String sImg;
        private String sUrl;
        /**
         * Held as int here but as String in AddBannerParam, so carrying an item into an edit form
         * needs a conversion.
         */
        private int dtEffectiveTime;
        private int dtFailureTime;
        private int iSort;
        private int iIsEffective;
        private String dtCheckTime;//提交审核时间
        private int iBannerArticleId;//1文章 2编辑
        private int iEditStatus;//1编辑中 2审核中 3发布中
        private String dtEditTime; //编辑时间

        public int getIBannerId() {
            return iBannerId;
        }

        public void setIBannerId(int iBannerId) {
            this.iBannerId = iBannerId;
        }

        public String getSImg() {
            return sImg;
        }

        public void setSImg(String sImg) {
            this.sImg = sImg;
        }

        public String getSUrl() {
            return sUrl;
        }

        public void setSUrl(String sUrl) {
            this.sUrl = sUrl;
        }

        public int getDtEffectiveTime() {
            return dtEffectiveTime;
        }

        public void setDtEffectiveTime(int dtEffectiveTime) {
            this.dtEffectiveTime = dtEffectiveTime;
        }

        public int getDtFailureTime() {
            return dtFailureTime;
        }

        public void setDtFailureTime(int dtFailureTime) {
            this.dtFailureTime = dtFailureTime;
        }

        public int getISort() {
            return iSort;
        }

        public void setISort(int iSort) {
            this.iSort = iSort;
        }

        public int getIIsEffective() {
            return iIsEffective;
        }

        public void setIIsEffective(int iIsEffective) {
            this.iIsEffective = iIsEffective;
        }

        /**
         * Returns null when unset, while getDtEditTime below substitutes an empty string.
         */
        public String getDtCheckTime() {
            return dtCheckTime;
        }

        public void setDtCheckTime(String dtCheckTime) {
            this.dtCheckTime = dtCheckTime;
        }

        public int getiBannerArticleId() {
            return iBannerArticleId;
        }

        public void setiBannerArticleId(int iBannerArticleId) {
            this.iBannerArticleId = iBannerArticleId;
        }

        public int getiEditStatus() {
            return iEditStatus;
        }

        public void setiEditStatus(int iEditStatus) {
            this.iEditStatus = iEditStatus;
        }

        public String getDtEditTime() {
            return dtEditTime == null ? "" : dtEditTime;
        }

        public void setDtEditTime(String dtEditTime) {
            this.dtEditTime = dtEditTime;
        }
    }
}
