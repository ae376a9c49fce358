/*
 * Declares two model fetches that take no arguments, one returning an EvaNewReportBean and one an
 * EvaQrcodeBean. Each has a View method taking the same bean type, so each unwrapped payload maps
 * straight onto a display call.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.EvaNewReportBean;
import com.renvanix.salestls.mvp.bean.EvaQrcodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EvaNewReportContract {
    interface View extends IView {
        void showEvaNewReport(EvaNewReportBean bean);
        void showEvaQrcode(EvaQrcodeBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<EvaNewReportBean>> fetchEvaNewReport();
        Observable<BaseResponse<EvaQrcodeBean>> fetchEvaQrcode();
    }
}
