/*
 * Declares a status lookup keyed by a String orderId that returns ExtractStatusBean in a
 * BaseResponse Observable. A view method receives the unwrapped bean.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.bean.ExtractStatusBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface ExtractStatusContract {


    interface Model extends IModel {
        Observable<BaseResponse<ExtractStatusBean>> fetchExtractStatus(String orderId);
    }

    interface View extends IView {
        void showExtractStatus(ExtractStatusBean statusBean);
    }
}
