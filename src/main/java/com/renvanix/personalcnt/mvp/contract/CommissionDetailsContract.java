/*
 * Declares the model and view for a screen with two month-filtered, paged lists, one of
 * CommissionDetailsItemBean rows and one of ExtractDetailsItemBean rows. Each list is fetched as
 * an Observable of BaseResponse.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.CommissionDetailsItemBean;
import com.renvanix.personalcnt.mvp.bean.ExtractDetailsItemBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description: 佣金明细
 */
public interface CommissionDetailsContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<CommissionDetailsItemBean>>> fetchCommissionDetails(String month, int page);
        Observable<BaseResponse<List<ExtractDetailsItemBean>>> fetchExtractDetails(String month, int page);
    }

    interface View extends IView {
        /**
         * Each list arrives together with a message string. A failure from either fetch can go to
         * showError as a raw Throwable.
         */
        void showCommissionDetails(List<CommissionDetailsItemBean> data, String msg);
        void showExtractDetails(List<ExtractDetailsItemBean> data, String msg);
        void showError(Throwable throwable);
    }
}
