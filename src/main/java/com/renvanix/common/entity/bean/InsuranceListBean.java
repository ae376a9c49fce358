/*
 * Insurance product entry with a category id and name, a product id and name, iDimenCnt and
 * sNumber, all strings. Two fields carry Gson @SerializedName annotations: the JSON key sName
 * fills sCategoryName and the key iInsuId fills iProductionId. The other fields map under their
 * own names.
 */
package com.renvanix.common.entity.bean;

import com.google.gson.annotations.SerializedName;

public class InsuranceListBean {

    private String iCategoryId;
    //分类名称
    @SerializedName(value = "sName")
    private String sCategoryName;
    /**
     * The annotation sits above the line comment but still applies to iProductionId, so renaming
     * the field leaves the JSON key iInsuId unchanged.
     */
    @SerializedName(value = "iInsuId")
    //产品id
    private String iProductionId;
    //险种名称
    private String sProductionName;
    //险种档次
    private String iDimenCnt;
    //险种档次编码
    private String sNumber;

    public String getsNumber() {
        return sNumber;
    }

    public void setsNumber(String sNumber) {
        this.sNumber = sNumber;
    }

    /**
     * A String, so it reads null rather than 0 when the key is absent.
     */
    public String getiDimenCnt() {
        return iDimenCnt;
    }

    public void setiDimenCnt(String iDimenCnt) {
        this.iDimenCnt = iDimenCnt;
    }

    public String getiCategoryId() {
        return iCategoryId;
    }

    public void setiCategoryId(String iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public String getsCategoryName() {
        return sCategoryName;
    }

    public void setsCategoryName(String sCategoryName) {
        this.sCategoryName = sCategoryName;
    }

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
}
