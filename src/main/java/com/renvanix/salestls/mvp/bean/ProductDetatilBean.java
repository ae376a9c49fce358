/*
 * Holds one product's detail record as Gson parses it. Each field is filled from the JSON key of
 * the same name, except iCategoryId, which reads "iInsuId". Every method is a plain getter or
 * setter with no checks, so nulls, empty lists and any int pass straight through. Keys absent from
 * the JSON leave object fields null and int fields 0. Getters hand back the stored list or array
 * itself, so changes a caller makes to it show up in the bean. The class is Serializable, so a
 * filled instance can be sent whole through Java serialization.
 */
package com.renvanix.salestls.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductDetatilBean implements Serializable {


    private String iCompanyId;
    private String sCompanyName;
    /**
     * Gson fills this from the JSON key "iInsuId", not "iCategoryId", and also writes it back out
     * under "iInsuId". The accessors getiCategoryId and setiCategoryId still follow the field
     * name.
     */
    @SerializedName(value = "iInsuId")
    private int iCategoryId;
    private String sCategoryName;
    private int iDiseaseId;
    private String sDiseaseName;
    /**
     * Java serialization of a bean whose list holds elements succeeds only if FilesBean is itself
     * Serializable. The same holds for the FAQBean, AttributesBean and AdditionalAttributesBean
     * lists below.
     */
    private List<FilesBean> files;
    /**
     * sFeatures is an array and features below is a List. They are separate fields read from
     * separate JSON keys, so setting one leaves the other unchanged.
     */
    private String[] sFeatures;
    private String sInsuName;

    public int getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(int isAdded) {
        this.isAdded = isAdded;
    }

    /**
     * isAdded is an int, not a boolean, and stays 0 when the JSON omits it. It is declared after
     * its accessors, which makes no difference in Java.
     */
    private int isAdded;

    public String getsInsuName() {
        return sInsuName;
    }

    public void setsInsuName(String sInsuName) {
        this.sInsuName = sInsuName;
    }

    public String[] getsFeatures() {
        return sFeatures;
    }

    public void setsFeatures(String[] sFeatures) {
        this.sFeatures = sFeatures;
    }

    /**
     * securityInterest reuses FAQBean as its element type, so it holds items of the same shape as
     * the FAQ list.
     */
    public List<FAQBean> getSecurityInterest() {
        return securityInterest;
    }

    public void setSecurityInterest(List<FAQBean> securityInterest) {
        this.securityInterest = securityInterest;
    }

    private List<FAQBean> securityInterest;

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public String getsAccId() {
        return sAccId;
    }

    public void setsAccId(String sAccId) {
        this.sAccId = sAccId;
    }

    private String sAccId;

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    /**
     * recommendStatus is an int that stays 0 when the JSON omits it; nothing here restricts its
     * values.
     */
    private int recommendStatus;

    public String getsCoverImg() {
        return sCoverImg;
    }

    public void setsCoverImg(String sCoverImg) {
        this.sCoverImg = sCoverImg;
    }

    /**
     * Here sCoverImg is read from "sCoverImg" and sBannerImg keeps its own key. ProductListBean
     * instead maps "sCoverImg" into its sBannerImg field, so the same key lands in differently
     * named fields in the two beans.
     */
    private String sCoverImg;

    /**
     * 描述：产品ID
     */
    private String iProductionId;

    /**
     * 描述：产品名
     */
    private String sProductionName;

    /**
     * 描述：英文产品名
     */
    private String sEnProductionName;

    /**
     * 描述：轮播图地址
     */
    private String sBannerImg;


    public String getiProductionId() {
        return iProductionId;
    }

    public void setiProductionId(String iProductionId) {
        this.iProductionId = iProductionId;
    }

    public String getsProductionName() {
        return sProductionName;
    }

    public void setsProductionName(String sProductionName) {
        this.sProductionName = sProductionName;
    }

    public String getsEnProductionName() {
        return sEnProductionName;
    }

    public void setsEnProductionName(String sEnProductionName) {
        this.sEnProductionName = sEnProductionName;
    }

    public String getsBannerImg() {
        return sBannerImg;
    }

    public void setsBannerImg(String sBannerImg) {
        this.sBannerImg = sBannerImg;
    }

    public int getiCategoryId() {
        return iCategoryId;
    }

    public void setiCategoryId(int iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public String getsCategoryName() {
        return sCategoryName;
    }

    public void setsCategoryName(String sCategoryName) {
        this.sCategoryName = sCategoryName;
    }

    public String getiCompanyId() {
        return iCompanyId;
    }

    public void setiCompanyId(String iCompanyId) {
        this.iCompanyId = iCompanyId;
    }

    public String getsCompanyName() {
        return sCompanyName;
    }

    public void setsCompanyName(String sCompanyName) {
        this.sCompanyName = sCompanyName;
    }

    public int getiDiseaseId() {
        return iDiseaseId;
    }

    public void setiDiseaseId(int iDiseaseId) {
        this.iDiseaseId = iDiseaseId;
    }

    public String getsDiseaseName() {
        return sDiseaseName;
    }

    public void setsDiseaseName(String sDiseaseName) {
        this.sDiseaseName = sDiseaseName;
    }

    /**
     * collectStatus is taken from JSON as a raw int, and any value is stored.
     */
    private int collectStatus;// 收藏状态

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
    /**
     * 描述：基本属性
     */
    private List<AttributesBean> basicAttributes;
    /**
     * 描述：其他属性
     */
    private List<AdditionalAttributesBean> additionalAttributes;
    /**
     * 描述：产品特点
     */
    private List<String> features;
    /**
     * 描述：分红方式
     */
    private List<String> dividendMode;
    /**
     * 描述：FAQ
     */
    private List<FAQBean> FAQ;


    public List<AttributesBean> getBasicAttributes() {
        return basicAttributes;
    }

    public void setBasicAttributes(List<AttributesBean> basicAttributes) {
        this.basicAttributes = basicAttributes;
    }

    public List<AdditionalAttributesBean> getAdditionalAttributes() {
        return additionalAttributes;
    }

    public void setAdditionalAttributes(List<AdditionalAttributesBean> additionalAttributes) {
        this.additionalAttributes = additionalAttributes;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public List<String> getDividendMode() {
        return dividendMode;
    }

    public void setDividendMode(List<String> dividendMode) {
        this.dividendMode = dividendMode;
    }

    /**
     * The accessors are named getFAQ and setFAQ to match the upper-case field, whose name Gson
     * also uses as the JSON key "FAQ".
     */
    public List<FAQBean> getFAQ() {
        return FAQ;
    }

    public void setFAQ(List<FAQBean> FAQ) {
        this.FAQ = FAQ;
    }

}
