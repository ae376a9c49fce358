/*
 * Mutable holder for one course list entry: ids for the course and its category, a price with a
 * separate currency string, a section count, a media type, and names and an image string. Each
 * getter returns its field as set, so ints read 0 and Strings read null until a setter runs.
 */
package com.example.training.mvp.bean;

public class CourseListBean {
    private int iCateId;
    private int iCourseId;
    /**
     * The price is a plain int kept apart from sCurrency; nothing here scales, formats or pairs
     * the two.
     */
    private int iPrice;
    private int iSectionCnt;
    /**
     * Any int is accepted; the class defines no set of media types.
     */
    private int mediaType;
    private String sCurrency;
    private String sLectureName;
    private String sName;
    private String sTinyImg;

    public int getICourseId() {
        return iCourseId;
    }

    public void setICourseId(int iCourseId) {
        this.iCourseId = iCourseId;
    }

    public int getICateId() {
        return iCateId;
    }

    public void setICateId(int iCateId) {
        this.iCateId = iCateId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public int getIPrice() {
        return iPrice;
    }

    public void setIPrice(int iPrice) {
        this.iPrice = iPrice;
    }

    public int getISectionCnt() {
        return iSectionCnt;
    }

    public void setISectionCnt(int iSectionCnt) {
        this.iSectionCnt = iSectionCnt;
    }

    public String getSTinyImg() {
        return sTinyImg;
    }

    public void setSTinyImg(String sTinyImg) {
        this.sTinyImg = sTinyImg;
    }

    public String getSLectureName() {
        return sLectureName;
    }

    public void setSLectureName(String sLectureName) {
        this.sLectureName = sLectureName;
    }

    public String getSCurrency() {
        return sCurrency;
    }

    public void setSCurrency(String sCurrency) {
        this.sCurrency = sCurrency;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
