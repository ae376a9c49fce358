/*
 * Declares a model fetch with no arguments that returns a list of MedicalMainTypeBean, and a view
 * method that takes that list.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.MedicalMainTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MedicalMainTypeContract {
    interface View extends IView {
        void showMedicalMainTypes(List<MedicalMainTypeBean> categories);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MedicalMainTypeBean>>> fetchMedicalMainTypes();
    }
}
