/*
 * Holds one entry of a product list as Gson parses it. Its fields are protected, so subclasses and
 * classes in this package can reach them directly. Three fields carry @SerializedName: "iInsuId"
 * fills iCategoryId, "sCoverImg" fills sBannerImg, and sInsuName keeps its own name. isCheck is
 * per-instance selection state changed through setCheck, and Gson reads and writes it like any
 * other field. Getters return the stored references, such as the sTags array, without copying
 * them.
 */
package com.renvanix.salestls.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductListBean implements Serializable {
    public String getsCategoryName() {
        return sCategoryName;
    }

    public void setsCategoryName(String sCategoryName) {
        this.sCategoryName = sCategoryName;
    }

    public int getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(int isAdded) {
        this.isAdded = isAdded;
    }

    /**
     * isAdded is an int flag field that defaults to 0 when the key is absent.
     */
    private int isAdded;
    protected String sCategoryName;
    protected String sCompanyName;

    @SerializedName(value = "sInsuName")
    protected String sInsuName;

    public String getsCompanyName() {
        return sCompanyName;
    }

    public void setsCompanyName(String sCompanyName) {
        this.sCompanyName = sCompanyName;
    }

    public String getsInsuName() {
        return sInsuName;
    }

    public void setsInsuName(String sInsuName) {
        this.sInsuName = sInsuName;
    }

    /**
     * Gson reads the JSON key "iInsuId" into this int. FirstProductBean reads the same key into a
     * String.
     */
    @SerializedName(value = "iInsuId")
    protected int iCategoryId;

    public int getiCategoryId() {
        return iCategoryId;
    }

    public void setiCategoryId(int iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    /**
     * Starts false. After construction only setCheck, or an "isCheck" key in parsed JSON, changes
     * it.
     */
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    protected String iProductionId;

    public String getiProductionId() {
        return iProductionId;
    }

    public void setiProductionId(String iProductionId) {
        this.iProductionId = iProductionId;
    }

    /**
     * 描述：收藏产品id
     */
    protected String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * 描述：产品名
     */
    protected String sProductionName;

    /**
     * sEnProductionName has no accessors, so only Gson, subclasses and classes in this package can
     * read or set it.
     */
    protected String sEnProductionName;

    public String getsProductionName() {
        return sProductionName;
    }

    public void setsProductionName(String sProductionName) {
        this.sProductionName = sProductionName;
    }

    /**
     * 描述：产品封面图地址
     */
    @SerializedName(value="sCoverImg")
    protected String sBannerImg;

    public String getsBannerImg() {
        return sBannerImg;
    }

    public void setsBannerImg(String sBannerImg) {
        this.sBannerImg = sBannerImg;
    }

    /**
     * 描述：产品标签
     */
    protected String[] sTags;

    public String[] getsTags() {
        return sTags;
    }

    public void setsTags(String[] sTags) {
        this.sTags = sTags;
    }

    /**
     * 描述：收藏状态
     */
    protected int collectStatus;

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
