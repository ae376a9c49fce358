/*
 * Holds one calendar category as a String ID and a name, with plain getters and setters. The ID is
 * a String here but an int in MonthMatterDetailBean and TeamCalendarListBean, so matching them
 * needs a conversion.
 */
package com.renvanix.teamofc.mvp.bean.canlendar;

public class CategoriesListBean {

    /**
     * iCateId : 数据ID
     * sCateName : 分类名称
     */

    private String iCateId;
    private String sCateName;

    public String getiCateId() {
        return iCateId;
    }

    public void setiCateId(String iCateId) {
        this.iCateId = iCateId;
    }

    public String getsCateName() {
        return sCateName;
    }

    public void setsCateName(String sCateName) {
        this.sCateName = sCateName;
    }

}
