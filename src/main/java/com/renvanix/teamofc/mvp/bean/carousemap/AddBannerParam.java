/*
 * Holds the fields of one carousel banner as a plain mutable bean, with a getter and setter per
 * field and no logic between them. The image, link, effective-time and failure-time getters turn a
 * null field into an empty string. The edit-time and check-time getters hand back whatever was
 * set, null included.
 */
package com.renvanix.teamofc.mvp.bean.carousemap;

public class AddBannerParam {
    private int iBannerId;
    private String sImg;
    private String sUrl;
    /**
     * Kept as String here, whereas CarouselMapManageListBean.ABuildListBean holds the same-named
     * times as int, so copying between them needs a conversion.
     */
    private String dtEffectiveTime;
    private String dtFailureTime;
    private int iBannerArticleId;
    private String dtEditTime; //编辑时间
    private String dtCheckTime; //提交审核时间

    public int getiBannerId() {
        return iBannerId;
    }

    public void setiBannerId(int iBannerId) {
        this.iBannerId = iBannerId;
    }

    public String getsImg() {
        return sImg == null ? "" : sImg;
    }

    public void setsImg(String sImg) {
        this.sImg = sImg;
    }

    public String getsUrl() {
        return sUrl == null ? "" : sUrl;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public String getDtEffectiveTime() {
        return dtEffectiveTime == null ? "" : dtEffectiveTime;
    }

    public void setDtEffectiveTime(String dtEffectiveTime) {
        this.dtEffectiveTime = dtEffectiveTime;
    }

    public String getDtFailureTime() {
        return dtFailureTime == null ? "" : dtFailureTime;
    }

    public void setDtFailureTime(String dtFailureTime) {
        this.dtFailureTime = dtFailureTime;
    }

    public int getiBannerArticleId() {
        return iBannerArticleId;
    }

    public void setiBannerArticleId(int iBannerArticleId) {
        this.iBannerArticleId = iBannerArticleId;
    }

    /**
     * Unlike getsImg and the other string getters above, returns null when nothing was set.
     */
    public String getDtEditTime() {
        return dtEditTime;
    }

    public void setDtEditTime(String dtEditTime) {
        this.dtEditTime = dtEditTime;
    }

    public String getDtCheckTime() {
        return dtCheckTime;
    }

    public void setDtCheckTime(String dtCheckTime) {
        this.dtCheckTime = dtCheckTime;
    }
}
