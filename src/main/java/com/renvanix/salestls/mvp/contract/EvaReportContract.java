/*
 * Declares a model call that fetches an EvaReportBean by parent and child product ids, and a view
 * method that takes that same bean.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.EvaReportBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EvaReportContract {
    interface View extends IView {
        void showEvaReport(EvaReportBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<EvaReportBean>> fetchEvaReport(String iProductParentId,String iProductId);
    }
}
