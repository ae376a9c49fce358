/*
 * Serializable bean for one itinerary entry. It carries optional traffic, other and location
 * sub-beans plus flat location fields, with plain getters and setters.
 */
package com.renvanix.itinerary.mvp.bean;

import java.io.Serializable;

public class AItemList implements Serializable {

    /**
     * Java serialization of a non-null sub-bean fails with NotSerializableException unless its
     * type is Serializable as well.
     */
    private TrafficInfoBean aTrafficInfo;
    /**
     * A primitive int, so it reads 0 when never set, and 0 cannot be told apart from an explicit
     * 0.
     */
    private int iType;
    private OtherInfoBean aOtherInfo;
    private LocationInfoBean aLocationInfo;
    /**
     * iSort and iSortId are Strings, so any ordering by them as text puts "10" before "9".
     */
    private String iSort;
    private String iSortId;
    private String sLocationName;
    /**
     * A primitive int that defaults to 0, unlike the String fields, which default to null.
     */
    private int iLocationAboutTime;
    private String sLocationImage;
    private String sLocationImageCnt;
    /**
     * These three time values are kept as raw Strings; nothing here parses or validates them.
     */
    private String dtLocationTime;
    private String dtLocationStartTime;
    private String dtLocationEndTime;

    public TrafficInfoBean getaTrafficInfo() {
        return aTrafficInfo;
    }

    public void setaTrafficInfo(TrafficInfoBean aTrafficInfo) {
        this.aTrafficInfo = aTrafficInfo;
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public OtherInfoBean getaOtherInfo() {
        return aOtherInfo;
    }

    public void setaOtherInfo(OtherInfoBean aOtherInfo) {
        this.aOtherInfo = aOtherInfo;
    }

    public LocationInfoBean getaLocationInfo() {
        return aLocationInfo;
    }

    public void setaLocationInfo(LocationInfoBean aLocationInfo) {
        this.aLocationInfo = aLocationInfo;
    }

    public String getiSort() {
        return iSort;
    }

    public void setiSort(String iSort) {
        this.iSort = iSort;
    }

    public String getiSortId() {
        return iSortId;
    }

    public void setiSortId(String iSortId) {
        this.iSortId = iSortId;
    }

    public String getsLocationName() {
        return sLocationName;
    }

    public void setsLocationName(String sLocationName) {
        this.sLocationName = sLocationName;
    }

    public int getiLocationAboutTime() {
        return iLocationAboutTime;
    }

    public void setiLocationAboutTime(int iLocationAboutTime) {
        this.iLocationAboutTime = iLocationAboutTime;
    }

    public String getsLocationImage() {
        return sLocationImage;
    }

    public void setsLocationImage(String sLocationImage) {
        this.sLocationImage = sLocationImage;
    }

    public String getsLocationImageCnt() {
        return sLocationImageCnt;
    }

    public void setsLocationImageCnt(String sLocationImageCnt) {
        this.sLocationImageCnt = sLocationImageCnt;
    }

    /**
     * The date accessors capitalise "Dt", while the other accessors keep the field's lowercase
     * prefix, as in getaTrafficInfo.
     */
    public String getDtLocationTime() {
        return dtLocationTime;
    }

    public void setDtLocationTime(String dtLocationTime) {
        this.dtLocationTime = dtLocationTime;
    }

    public String getDtLocationStartTime() {
        return dtLocationStartTime;
    }

    public void setDtLocationStartTime(String dtLocationStartTime) {
        this.dtLocationStartTime = dtLocationStartTime;
    }

    public String getDtLocationEndTime() {
        return dtLocationEndTime;
    }

    public void setDtLocationEndTime(String dtLocationEndTime) {
        this.dtLocationEndTime = dtLocationEndTime;
    }
}
