/*
 * Mutable request bean for a preparation item. It has an id, a title, item and image arrays, a
 * travel id and a remark, but unlike the other create models no date, time or overday fields.
 */
package com.renvanix.itinerary.mvp.bean;

public class CreateReadyItineraryModel {


    /**
     * iReadyId : 行前准备id
     */

    private String iReadyId;
    /**
     * sTitle : 事项标题
     */

    private String sTitle;
    /**
     * sItemList : 事项列表
     */

    private String[] sItemList;

    /**
     * A String id, null until set.
     */
    private String iTravelId;
    /**
     * sImage : 图片数组
     */

    private String[] sImage;
    /**
     * sRemark : 备注
     */

    private String sRemark;

    public String getiReadyId() {
        return iReadyId;
    }

    public void setiReadyId(String iReadyId) {
        this.iReadyId = iReadyId;
    }

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    /**
     * Returns the stored array itself, so changes to its elements reach this model.
     */
    public String[] getsItemList() {
        return sItemList;
    }

    public void setsItemList(String[] sItemList) {
        this.sItemList = sItemList;
    }

    public String getiTravelId() {
        return iTravelId;
    }

    public void setiTravelId(String iTravelId) {
        this.iTravelId = iTravelId;
    }

    public String[] getsImage() {
        return sImage;
    }

    /**
     * Stores the given array without copying.
     */
    public void setsImage(String[] sImage) {
        this.sImage = sImage;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }
}
