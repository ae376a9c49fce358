/*
 * Carries one recommended course entry: id, name, section and sales counts, cover image and media
 * type, each kept exactly as set with no defaults or validation.
 */
package com.renvanix.common.entity.bean;

public class RecommendedCourseListBean {

    private int iCourseId;
    private String sName;
    private int iSectionCnt;
    private String sCoverImg;
    private int iSalesCnt;
    /**
     * Only a getter exists for this field, so it stays 0 unless it is filled by some means other
     * than the methods shown here.
     */
    private int mediaType;

    public int getICourseId() {
        return iCourseId;
    }

    public void setICourseId(int iCourseId) {
        this.iCourseId = iCourseId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public int getISectionCnt() {
        return iSectionCnt;
    }

    public void setISectionCnt(int iSectionCnt) {
        this.iSectionCnt = iSectionCnt;
    }

    public String getSCoverImg() {
        return sCoverImg;
    }

    public void setSCoverImg(String sCoverImg) {
        this.sCoverImg = sCoverImg;
    }

    public int getISalesCnt() {
        return iSalesCnt;
    }

    public void setISalesCnt(int iSalesCnt) {
        this.iSalesCnt = iSalesCnt;
    }

    public int getMediaType() {
        return this.mediaType;
    }
}
