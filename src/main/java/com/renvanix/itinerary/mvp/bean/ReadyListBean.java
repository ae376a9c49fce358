/*
 * Holds one preparation entry of an itinerary: its own id, the owning itinerary's id, a sort
 * string, title, remark, a lead image, an image count and two string arrays. Every accessor is a
 * plain store or return, so unset fields stay null and nothing ties sImageCnt to the length of
 * sImageList.
 */
package com.renvanix.itinerary.mvp.bean;

import java.io.Serializable;

public class ReadyListBean implements Serializable {
    private String iReadyId;
    private String iTravelId;
    /**
     * Text, so "10" sorts before "2" in a string comparison; parse it before ordering numerically.
     */
    private String iSort;
    private String sTitle;
    private String sRemark;
    private String sImage; //图片
    private String[] sImageList;
    private String sImageCnt; //图片个数
    /**
     * Null until set; the getter returns this array itself, not a copy.
     */
    private String[] sItemList;

    public String getsImage() {
        return sImage;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    public String[] getsImageList() {
        return sImageList;
    }

    public void setsImageList(String[] sImageList) {
        this.sImageList = sImageList;
    }

    public String getsImageCnt() {
        return sImageCnt;
    }

    public void setsImageCnt(String sImageCnt) {
        this.sImageCnt = sImageCnt;
    }

    public String[] getsItemList() {
        return sItemList;
    }

    public void setsItemList(String[] sItemList) {
        this.sItemList = sItemList;
    }

    public String getiReadyId() {
        return iReadyId;
    }

    public void setiReadyId(String iReadyId) {
        this.iReadyId = iReadyId;
    }

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }

    public String getiSort() {
        return iSort;
    }

    public void setiSort(String iSort) {
        this.iSort = iSort;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }
}
