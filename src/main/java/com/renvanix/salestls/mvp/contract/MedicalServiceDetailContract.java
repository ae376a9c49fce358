/*
 * Declares a model call that fetches a MedicalServiceDetatilBean for one item id, and a view
 * method that takes that bean.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.MedicalServiceDetatilBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface MedicalServiceDetailContract {
    interface View extends IView {
        void showMedicalServiceDetail(MedicalServiceDetatilBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MedicalServiceDetatilBean>> fetchMedicalServiceDetail(@Field("iMedicalId") String itemId);
    }
}
