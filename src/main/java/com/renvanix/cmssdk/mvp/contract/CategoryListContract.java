/*
 * Defines the view and model for a category list that cannot be edited. The model's loadSetup
 * yields the category setup as an Observable, and the view takes the whole BaseResponse, not just
 * the bean, in showSetup.
 */
package com.renvanix.cmssdk.mvp.contract;

import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CategoryListContract {

    interface View extends IView {
        /**
         * Same loadSetup and showSetup shape as CategorySetupContract, but without modifyCategory
         * or onCategorySaved.
         */
        void showSetup(BaseResponse<InformationSetupBean> informationSetupBeanBaseResponse);
    }

    interface Model extends IModel {
        Observable<BaseResponse<InformationSetupBean>> loadSetup();
    }
}
