/*
 * Declares a model call that fetches a list of EvaReportlistBean for a product id, with a View
 * that extends ErrorView instead of IView.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.salestls.mvp.bean.EvaReportlistBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface EvaReportListContract {
    interface View extends ErrorView {
        /**
         * The type string is not a parameter of the fetch call, so the caller must supply it
         * separately when passing on the list.
         */
        void showEvaReportList(List<EvaReportlistBean> productList, String type);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<EvaReportlistBean>>> fetchEvaReportList(String sProductId);
    }
}
