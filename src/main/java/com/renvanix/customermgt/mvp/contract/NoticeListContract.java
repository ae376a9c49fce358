/*
 * Model and View for the CRM reminder list. The Model fetches a page of reminders and deletes
 * reminders by an id string. The View, an ErrorView, shows the list and is told when a deletion
 * finishes.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.customermgt.mvp.bean.CRMNoticeListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface NoticeListContract {

    /**
     * Every getCRMNoticeList argument is a String, including pageSize, and each maps one to one
     * onto the service's form fields of the same names.
     */
    interface Model extends IModel {

        /**
         * 获取客户提醒列表
         * @param iNoticeType 提醒类型
         */
        Observable<BaseResponse<List<CRMNoticeListBean>>> getCRMNoticeList( String iInvalid,
                                                                            String pageSize,
                                                                            String iNoticeId,
                                                                            String iNoticeType);

        /**
         * 删除提醒
         */
        Observable<BaseResponse> deleteNotice(String params);
    }

    interface View extends ErrorView {

        void showNoticeList(List<CRMNoticeListBean> bean);

        void onNoticeDeleted();
    }
}
