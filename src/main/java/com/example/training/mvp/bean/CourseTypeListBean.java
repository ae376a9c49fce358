/*
 * Groups selectable TitleBean entries under one heading string. TitleBean implements the adapter
 * library's MultiItemEntity, so each entry reports its own itemType, and it carries a select flag
 * that callers toggle after construction.
 */
package com.example.training.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseTypeListBean {
    private String mTypeTitle;
    private List<TitleBean> typeList;

    /**
     * Stores the list reference as given, without copying; a null list is allowed and handled by
     * getTypeList.
     */
    public CourseTypeListBean(String mTypeTitle, List<TitleBean> typeList) {
        this.mTypeTitle = mTypeTitle;
        this.typeList = typeList;
    }

    public String getTypeTitle() {
        return mTypeTitle;
    }

    public void setTypeTitle(String mTypeTitle) {
        this.mTypeTitle = mTypeTitle;
    }

    // Never returns null; an unset list yields a fresh empty one.
    public List<TitleBean> getTypeList() {
        // The empty list made for a null field is not stored back, so adding to it leaves this
        // bean unchanged; use setTypeList to attach a list.
        return typeList == null ? new ArrayList<>() : typeList;
    }

    public void setTypeList(List<TitleBean> typeList) {
        this.typeList = typeList;
    }

    public static class TitleBean implements MultiItemEntity {
        private boolean select;
        private String title;
        private boolean isMath;
        private int itemType;
        private int iCateId;

        /**
         * Arguments come in the order title, iCateId, isMath, itemType; select is not set here and
         * starts false.
         */
        public TitleBean(String title, int iCateId, boolean isMath, int itemType) {
            this.title = title;
            this.isMath = isMath;
            this.itemType = itemType;
            this.iCateId = iCateId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public boolean isMath() {
            return isMath;
        }

        public void setMath(boolean isMath) {
            this.isMath = isMath;
        }

        public int getiCateId() {
            return iCateId;
        }

        public void setiCateId(int iCateId) {
            this.iCateId = iCateId;
        }
    }
}
