/*
 * Holds one insurance category entry, with getters and setters for its id fields, display name and
 * icon, and can be written out whole with Java serialization.
 */
package com.renvanix.salestls.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *  保险公司
 */
public class InsuranceCategoriesBean implements Serializable {

    private String iCategoryId;
    private String iInsuId;

    /**
     * Gson reads and writes this field under the JSON key sName, not under the field's own name,
     * so renaming the field leaves the key unchanged.
     */
    @SerializedName(value = "sName")
    private String sCategoryName;
    private String sIcon;

    public String getiInsuId() {
        return iInsuId;
    }

    public void setiInsuId(String iInsuId) {
        this.iInsuId = iInsuId;
    }

    public String getiCategoryId() {
        return iInsuId;
    }


    public String getsCategoryName() {
        return sCategoryName;
    }

    public void setsCategoryName(String sCategoryName) {
        this.sCategoryName = sCategoryName;
    }

    public String getsIcon() {
        return sIcon;
    }

    public void setsIcon(String sIcon) {
        this.sIcon = sIcon;
    }
}
