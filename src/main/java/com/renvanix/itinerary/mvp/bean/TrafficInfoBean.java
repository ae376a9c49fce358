/*
 * Carries one transport entry of an itinerary: type code, timing strings, day offset, duration,
 * departure and arrival places, an image, its count, a remark and two string arrays. Most
 * accessors store and return as is; getsFrom and getsTo differ, returning a grey HTML font snippet
 * built from an app string resource when the place is null or empty, so their output is display
 * text rather than the raw field.
 */
package com.renvanix.itinerary.mvp.bean;

import android.text.TextUtils;

import com.renvanix.itinerary.R;
import com.blankj.utilcode.util.Utils;

import java.io.Serializable;

public class TrafficInfoBean implements Serializable {
    private String iTrafficId;                   //行事历交通ID
    private int iTrafficType;                   //交通方式：1飞机；2火车；3汽车；4轮船；5其他
    private String dtTime;                      //时间：时间间隔格式（上限日期/下限日期）
    private String dtStartTime;                 //开始时间（时刻型数据）
    private String dtEndTime;                   //结束时间（时刻型数据）
    /**
     * An int here, while LocationInfoBean and OtherInfoBean keep the same field as a long.
     */
    private int iAboutTime;                     //所用时间戳：0不显示线条，只能大于0
    private int iOverDay;                       //开始到结束时间：0为当日，1为第二天，2为第三天
    /**
     * sFrom and sTo are public, so reading the fields directly skips the placeholder the getters
     * add.
     */
    public String sFrom;                       //出发地：1-4 最大长度50个字符
    public String sTo;                         //目的地：1-4 最大长度50个字符
    private String sImage;                      //出入场片（最大长度：256，http或https格式）
    private String sImageCnt;                   //图片数量：有照片则显示数量（最大2位数），无照片则显示空字符串
    private String sRemark;                     //备注：最大长度1000个字符
    private String[] sImageList;
    private String[] sItemList;

    public String getiTrafficId() {
        return iTrafficId;
    }

    public void setiTrafficId(String iTrafficId) {
        this.iTrafficId = iTrafficId;
    }

    public int getiTrafficType() {
        return iTrafficType;
    }

    public void setiTrafficType(int iTrafficType) {
        this.iTrafficType = iTrafficType;
    }

    public int getiAboutTime() {
        return iAboutTime;
    }

    public void setiAboutTime(int iAboutTime) {
        this.iAboutTime = iAboutTime;
    }

    public String[] getsImageList() {
        return sImageList;
    }

    public void setsImageList(String[] sImageList) {
        this.sImageList = sImageList;
    }

    public String getsImage() {
        return sImage;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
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

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String sRemark) {
        this.sRemark = sRemark;
    }

    public int getiOverDay() {
        return iOverDay;
    }

    public void setiOverDay(int iOverDay) {
        this.iOverDay = iOverDay;
    }

    public String getsFrom() {
        // TextUtils.isEmpty treats both null and "" as empty, so either yields the placeholder,
        // while a value of only spaces comes back unchanged. The result carries a font tag, so its
        // colour shows only after HTML parsing such as Html.fromHtml; set as plain text, the tag
        // appears literally.
        return TextUtils.isEmpty(sFrom) ? "<font color=\"#999999\">" + Utils.getApp().getString(R.string.to_be_determined) + "</font>" : sFrom;
    }

    public void setsFrom(String sFrom) {
        // Stores the raw value; null or "" here makes getsFrom return the placeholder again.
        this.sFrom = sFrom;
    }

    public String getsTo() {
        // Same rule as getsFrom: null or empty sTo becomes the grey placeholder, anything else is
        // returned unchanged.
        return TextUtils.isEmpty(sTo) ? "<font color=\"#999999\">" + Utils.getApp().getString(R.string.to_be_determined) + "</font>" : sTo;
    }

    public void setsTo(String sTo) {
        this.sTo = sTo;
    }

    public String getDtTime() {
        return dtTime;
    }

    public void setDtTime(String dtTime) {
        this.dtTime = dtTime;
    }

    public String getDtStartTime() {
        return dtStartTime;
    }

    public void setDtStartTime(String dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public String getDtEndTime() {
        return dtEndTime;
    }

    public void setDtEndTime(String dtEndTime) {
        this.dtEndTime = dtEndTime;
    }
}
