/*
 * Carries two lists of PreparedAttributesBean for a training application, the prepared items and
 * the extended items. Both stay null until set, and each getter returns the stored list itself, so
 * edits a caller makes show up here.
 */
package com.renvanix.teamofc.mvp.bean.train;

import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;

import java.util.List;

public class TrainingApplyCheckListBean {
    private List<PreparedAttributesBean> preparedCheckList;  // 预备项
    private List<PreparedAttributesBean> extendedCheckList;  // 扩展项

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
