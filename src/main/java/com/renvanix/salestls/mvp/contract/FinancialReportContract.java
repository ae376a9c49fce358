/*
 * Declares a model call that fetches a FinancialReportBean for one record id, and a view method
 * that takes that bean.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.FinancialReportBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface FinancialReportContract {
    interface View extends IView {
        void showFinancialReport(FinancialReportBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<FinancialReportBean>> fetchFinancialReport(@Field("iRecordId") String iRecordId);
    }
}
