/*
 * Describes one carousel item as a mutable bean whose fields are filled through plain getters and
 * setters; none of the getters replaces null.
 */
package com.renvanix.teamofc.mvp.bean.carousemap;

public class CarouselMapMainListBean {

    private int iBannerId;
    private String sImg;
    private String sUrl;
    /**
     * Times are int here, as in ABuildListBean, not String as in AddBannerParam.
     */
    private int dtEffectiveTime;
    private int dtFailureTime;
    private int iSort;
    private int iIsEffective;

    /**
     * No no-argument constructor exists, so every instance starts with at least an image; the id,
     * both times, the sort value and the effective flag stay 0 until their setters run.
     */
    public CarouselMapMainListBean(String sImg, String sUrl) {
        this.sImg = sImg;
        this.sUrl = sUrl;
    }

    /**
     * Leaves sUrl null, which getSUrl then returns unchanged.
     */
    public CarouselMapMainListBean(String sImg) {
        this.sImg = sImg;
    }

    public int getIBannerId() {
        return iBannerId;
    }

    public void setIBannerId(int IBannerId) {
        this.iBannerId = IBannerId;
    }

    public String getSImg() {
        return sImg;
    }

    public void setSImg(String SImg) {
        this.sImg = SImg;
    }

    public String getSUrl() {
        return sUrl;
    }

    public void setSUrl(String SUrl) {
        this.sUrl = SUrl;
    }

    public int getDtEffectiveTime() {
        return dtEffectiveTime;
    }

    public void setDtEffectiveTime(int DtEffectiveTime) {
        this.dtEffectiveTime = DtEffectiveTime;
    }

    public int getDtFailureTime() {
        return dtFailureTime;
    }

    public void setDtFailureTime(int DtFailureTime) {
        this.dtFailureTime = DtFailureTime;
    }

    public int getISort() {
        return iSort;
    }

    public void setISort(int ISort) {
        this.iSort = ISort;
    }

    public int getIIsEffective() {
        return iIsEffective;
    }

    public void setIIsEffective(int IIsEffective) {
        this.iIsEffective = IIsEffective;
    }
}
