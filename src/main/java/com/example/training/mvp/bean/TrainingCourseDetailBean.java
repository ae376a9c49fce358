/*
 * Holds one course's detail: identity, name, cover image, description, counts, price with
 * currency, a purchase value, and the ordered list of its sections. The nested SectionBean carries
 * per-section data plus two UI booleans and its own purchase value, and is Serializable while the
 * outer class is not. Only getsCurrency substitutes a value for null; every other getter returns
 * its field as set.
 */
package com.example.training.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TrainingCourseDetailBean {
    private int iCourseId;
    /**
     * Kept as a String, unlike the int counts beside it; nothing here checks that it holds a
     * number.
     */
    private String iCourseReadCnt;
    private int iPrice;
    private int iSectionCnt;
    /**
     * An int, not a boolean; this class assigns no meaning to its values.
     */
    private int isBuy;
    private String sCoverImg;
    private String sCurrency;
    private String sDetail;
    private String sName;
    private List<SectionBean> section;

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

    public String getSCoverImg() {
        return sCoverImg;
    }

    public void setSCoverImg(String sCoverImg) {
        this.sCoverImg = sCoverImg;
    }

    public String getSDetail() {
        return sDetail;
    }

    public void setSDetail(String sDetail) {
        this.sDetail = sDetail;
    }

    public int getISectionCnt() {
        return iSectionCnt;
    }

    public void setISectionCnt(int iSectionCnt) {
        this.iSectionCnt = iSectionCnt;
    }

    public String getICourseReadCnt() {
        return iCourseReadCnt;
    }

    public void setICourseReadCnt(String iCourseReadCnt) {
        this.iCourseReadCnt = iCourseReadCnt;
    }

    /**
     * Returns the raw int despite the is-prefixed name, so callers must compare it with a number.
     */
    public int isIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public List<SectionBean> getSection() {
        return section;
    }

    public void setSection(List<SectionBean> section) {
        this.section = section;
    }

    public int getiPrice() {
        return iPrice;
    }

    public void setiPrice(int iPrice) {
        this.iPrice = iPrice;
    }

    public String getsCurrency() {
        // A bean whose currency was never set returns an empty string rather than null.
        return sCurrency == null ? "" : sCurrency;
    }

    public void setsCurrency(String sCurrency) {
        this.sCurrency = sCurrency;
    }

    /**
     * Every field is a String, int or boolean, so standard Java serialization can write an
     * instance whole.
     */
    public static class SectionBean implements Serializable {
        private String iLength;
        private String iReadCnt;
        private int iSectionId;
        /**
         * isPlaying and needHeigh are changed only through their setters and start false.
         */
        private boolean isPlaying;
        private boolean needHeigh;
        private String sMediaId;
        private String sName;
        private int isBuy = 0;

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public int getISectionId() {
            return iSectionId;
        }

        public void setISectionId(int iSectionId) {
            this.iSectionId = iSectionId;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public String getILength() {
            return iLength;
        }

        public void setILength(String iLength) {
            this.iLength = iLength;
        }

        public String getIReadCnt() {
            return iReadCnt;
        }

        public void setIReadCnt(String iReadCnt) {
            this.iReadCnt = iReadCnt;
        }

        public boolean isNeedHeigh() {
            return needHeigh;
        }

        public void setNeedHeigh(boolean needHeigh) {
            this.needHeigh = needHeigh;
        }

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setPlaying(boolean isPlaying) {
            this.isPlaying = isPlaying;
        }

        /**
         * Reads and writes the sMediaId field; the accessor names use a different prefix from the
         * field.
         */
        public String getiMediaId() {
            return sMediaId;
        }

        public void setiMediaId(String sMediaId) {
            this.sMediaId = sMediaId;
        }
    }
}
