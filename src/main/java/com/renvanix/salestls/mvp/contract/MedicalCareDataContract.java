/*
 * Declares a model call that fetches a list of MedicalCareDataBean for a single id string, and a
 * view method that takes that same list.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.MedicalCareDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MedicalCareDataContract {
    interface View extends IView {
        void showMedicalCareData(List<MedicalCareDataBean> bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MedicalCareDataBean>>> fetchMedicalCareData(String id);
    }
}
