/*
 * Declares a model call that fetches MedicalCategoryBean lists filtered by medical id and scope
 * level strings. Its View extends ErrorView rather than IView.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.salestls.mvp.bean.MedicalCategoryBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MedicalCategoryContract {
    interface View extends ErrorView {
        void showMedicalCategories(List<MedicalCategoryBean> bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MedicalCategoryBean>>> fetchMedicalCategories(String medicalId, String scopeLevel);
    }
}
