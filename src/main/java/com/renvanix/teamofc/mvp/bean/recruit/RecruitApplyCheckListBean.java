/*
 * Pairs two lists of PreparedAttributesBean, preparedCheckList and extendedCheckList, which are
 * stored and returned as given. Either can be null until set.
 */
package com.renvanix.teamofc.mvp.bean.recruit;

import java.util.List;

public class RecruitApplyCheckListBean {

    private List<PreparedAttributesBean> preparedCheckList;
    private List<PreparedAttributesBean> extendedCheckList;

    public List<PreparedAttributesBean> getPreparedCheckList() {
        return preparedCheckList;
    }

    public void setPreparedCheckList(List<PreparedAttributesBean> preparedCheckList) {
        this.preparedCheckList = preparedCheckList;
    }

    public List<PreparedAttributesBean> getExtendedCheckList() {
        return extendedCheckList;
    }

    public void setExtendedCheckList(List<PreparedAttributesBean> extendedCheckList) {
        this.extendedCheckList = extendedCheckList;
    }

}
