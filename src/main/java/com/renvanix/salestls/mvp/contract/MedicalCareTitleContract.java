/*
 * Declares a model fetch with no arguments that returns a list of MedicalCareTitleListBean, and a
 * view method that takes that same list type.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.MedicalCareTitleListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MedicalCareTitleContract {
    interface View extends IView {
        void showMedicalCareTitles(List<MedicalCareTitleListBean> bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MedicalCareTitleListBean>>> fetchMedicalCareTitles();
    }
}
