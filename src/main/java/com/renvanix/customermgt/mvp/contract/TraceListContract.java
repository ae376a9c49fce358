/*
 * Model and View for follow-up lists. The Model loads one customer's traces or all traces with an
 * order string and a page size, changes a customer's sign-up and trace statuses, and deletes
 * reminders. The View, an ErrorView, shows a single-customer TraceListBean, the all-traces list
 * and a trace count.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.customermgt.mvp.bean.AllTraceListBean;
import com.renvanix.customermgt.mvp.bean.TraceListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TraceListContract {

    /**
     * The status change takes both statuses as strings, while the beans hold the same statuses as
     * ints, so callers convert before calling.
     */
    interface Model extends IModel{

        /**
         * 客户跟进列表
         * @param iCustomerId 客户id
         * @param iOrder 追踪排序
         */
        Observable<BaseResponse<TraceListBean>> getTraceList( String iCustomerId,
                                                                String iOrder,
                                                                int pageSize);

        /**
         * 获取全部跟进列表
         */
        Observable<BaseResponse<List<AllTraceListBean>>> getAllTraceList(String iOrder, int pageSize);

        /**
         * 修改签单状态 跟进状态
         *
         * @param iSignUpStatus 签单状态
         * @param iTraceStatus 跟进状态
         */
        Observable<BaseResponse> modifySignUpAndTrace(String iCustomerId,
                                                        String iSignUpStatus,
                                                        String iTraceStatus);

        /**
         * 删除提醒
         */
        Observable<BaseResponse> deleteNotice(String params);
    }

    interface View extends ErrorView{

        void showTraceList( TraceListBean bean);

        void showAllTraceList(List<AllTraceListBean> bean);

        /**
         * The count is passed on its own, and nothing here derives it from either list.
         */
        void showTraceCount(int count);
    }
}
