/*
 * Declares a submit call that returns an untyped BaseResponse and a fetch that returns a
 * MedicalCreateorderBean. Only the fetched bean has a matching View method.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MedicalCreateOrderContract {
    interface View extends IView {
        void showMedicalCreateOrder(MedicalCreateorderBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse> submitMedicalOrder(String itemId, String itemIds);
        /**
         * peopleInfo is a single string, so any structure inside it is encoded by the caller.
         */
        Observable<BaseResponse<MedicalCreateorderBean>> fetchMedicalCreateOrder(String id, String peopleInfo);
    }
}
