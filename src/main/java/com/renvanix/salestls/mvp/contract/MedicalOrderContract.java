/*
 * Declares a fetch of reservation info and an order-creating call for one medical item, each
 * paired with a View method taking its bean. Order creation returns a MedicalCreateorderBean, the
 * same type that MedicalCreateOrderContract uses.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.bean.MedicalReserveInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface MedicalOrderContract {
    interface View extends IView {
        void showMedicalReserveInfo(MedicalReserveInfoBean bean);
        void showMedicalOrderCreated(MedicalCreateorderBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MedicalReserveInfoBean>> fetchMedicalReserveInfo(@Field("iMedicalId") String itemId);
        Observable<BaseResponse<MedicalCreateorderBean>> createMedicalOrder(@Field("iMedicalId") String itemId, @Field("attributes") String itemIds);
    }
}
