/*
 * Represents one node of a category tree: a name and an id mapped from the JSON keys sCateName and
 * iCateId, a parent id, and a nested list of children of the same type. The isClick flag is a
 * plain boolean that starts false and holds a selection state through setClick.
 */
package com.renvanix.salestls.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 就医
 */
public class MedicalMainTypeBean implements Serializable {

    private boolean isClick;
    /**
     * Gson uses the annotated key in place of the field name here and on id below, so renaming
     * either field keeps the JSON mapping intact.
     */
    @SerializedName(value = "sCateName")
    private String medicalName;
    @SerializedName(value = "iCateId")
    private String id;
    private String iParentId;



    /**
     * Children are stored as the same type, so the tree can nest to any depth; the list is null
     * until set.
     */
    private List<MedicalMainTypeBean> list;

    public String getiParentId() {
        return iParentId;
    }

    public void setiParentId(String iParentId) {
        this.iParentId = iParentId;
    }

    public List<MedicalMainTypeBean> getList() {
        return list;
    }

    public void setList(List<MedicalMainTypeBean> list) {
        this.list = list;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getMedicalName() {
        return medicalName;
    }

    public void setMedicalName(String medicalName) {
        this.medicalName = medicalName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
