/*
 * Holds one plan entry for a multi-type list in the com.chad.library adapter library. It covers a
 * matter type, a description, start and end times, a transport type, departure and arrival cities
 * with their codes and dates, and a location. getItemType returns iPlanType, so that library's
 * multi-item adapter picks the row layout registered for that value. The only constructor takes
 * dataString, and every other field keeps its default of 0 or null until its setter runs. It is
 * Serializable, so a filled instance can be sent whole through Java serialization.
 */
package com.renvanix.salestls.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SaveHoldCustomerBean implements MultiItemEntity, Serializable {


    private String dataString;

    public String getDataString() {
        return dataString;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }

    /**
     * There is no no-argument constructor, so creating an instance with new always needs a
     * dataString argument, which may be null.
     */
    public SaveHoldCustomerBean(String dataString) {
        this.dataString = dataString;
    }




    /**
     * 描述：计划类型，同时作为列表条目类型
     */
    private int iPlanType;

    public int getiPlanType() {
        return iPlanType;
    }

    public void setiPlanType(int iPlanType) {
        this.iPlanType = iPlanType;
    }

    /**
     * Returns iPlanType unchanged, so calling setiPlanType after the bean is in an adapter's list
     * changes the item type that adapter reads for the row. For example, after setiPlanType(2)
     * this returns 2.
     */
    @Override
    public int getItemType() {
        return iPlanType;
    }

    /**
     * 描述：事项类型
     */
    private int iMatterType;

    /**
     * 描述：说明
     */
    private String sDesc;

    public int getiMatterType() {
        return iMatterType;
    }

    public void setiMatterType(int iMatterType) {
        this.iMatterType = iMatterType;
    }

    public String getsDesc() {
        return sDesc;
    }

    public void setsDesc(String sDesc) {
        this.sDesc = sDesc;
    }
    /**
     * 描述：开始时间
     */
    private long dtStartTime;

    public long getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(long dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    /**
     * 描述：结束时间
     */
    private long dtEndTime;

    public long getDtEndTime() {
        return dtEndTime;
    }

    public void setDtEndTime(long dtEndTime) {
        this.dtEndTime = dtEndTime;
    }

    /**
     * 描述：交通工具
     */
    private int iTransportType;

    public int getiTransportType() {
        return iTransportType;
    }

    public void setiTransportType(int iTransportType) {
        this.iTransportType = iTransportType;
    }

    /**
     * 描述：出发城市
     */
    private String sFromCityName;


    public String getsFromCityName() {
        return sFromCityName;
    }

    public void setsFromCityName(String sFromCityName) {
        this.sFromCityName = sFromCityName;
    }


    /**
     * Each city keeps its name and its code in separate fields, and setting one does not update
     * the other.
     */
    public String getsFromCityCode() {
        return sFromCityCode;
    }

    public void setsFromCityCode(String sFromCityCode) {
        this.sFromCityCode = sFromCityCode;
    }

    /**
     * 描述：出发城市编码
     */
    private String sFromCityCode;

    /**
     * 描述：到达城市
     */
    private String sToCityName;

    public String getsToCityName() {
        return sToCityName;
    }

    public void setsToCityName(String sToCityName) {
        this.sToCityName = sToCityName;
    }


    public String getsToCityCode() {
        return sToCityCode;
    }

    public void setsToCityCode(String sToCityCode) {
        this.sToCityCode = sToCityCode;
    }

    /**
     * 描述：到达城市编码
     */
    private String sToCityCode;

    /**
     * 描述：出发日期
     */
    private long dtStartDate;

    /**
     * dtStartDate is stored apart from dtStartTime, and dtArrivalDate apart from dtArrivalTime.
     * Nothing here combines or orders them, so an end earlier than its start is kept as given.
     */
    public long getDtStartDate() {
        return dtStartDate;
    }

    public void setDtStartDate(long dtStartDate) {
        this.dtStartDate = dtStartDate;
    }

    /**
     * 描述：到达日期
     */
    private long dtArrivalDate;

    public long getDtArrivalDate() {
        return dtArrivalDate;
    }

    public void setDtArrivalDate(long dtArrivalDate) {
        this.dtArrivalDate = dtArrivalDate;
    }

    /**
     * 描述：到达时间
     */
    private long dtArrivalTime;

    public long getDtArrivalTime() {
        return dtArrivalTime;
    }

    public void setDtArrivalTime(long dtArrivalTime) {
        this.dtArrivalTime = dtArrivalTime;
    }

    /**
     * 描述：地点类型
     */
    private int iLocationType;

    /**
     * iLocationType is a raw int with no range check; any value is stored.
     */
    public int getiLocationType() {
        return iLocationType;
    }

    public void setiLocationType(int iLocationType) {
        this.iLocationType = iLocationType;
    }

    /**
     * 描述：地点名字
     */
    private String sLocationName;

    public String getsLocationName() {
        return sLocationName;
    }

    public void setsLocationName(String sLocationName) {
        this.sLocationName = sLocationName;
    }
}
