/*
 * Declares a paged fetch by type, page and pageSize that returns an untyped BaseResponse. The view
 * has one callback with no arguments.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GenericContract {
    interface View extends IView {

        void onPaymentSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse> fetchPage(int type, int page, int pageSize);
    }
}
