/*
 * A Model that submits a new follow-up as one string body, and a View that adds nothing beyond
 * IView.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CreateTraceContract {

    interface Model extends IModel {

        /**
         * 创建跟进
         */
        Observable<BaseResponse> createTrace(String body);
    }

    interface View extends IView {

    }
}
