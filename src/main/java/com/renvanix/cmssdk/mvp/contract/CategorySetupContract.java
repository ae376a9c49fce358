/*
 * Defines the view and model for editing followed categories. The model's loadSetup returns the
 * setup that the view's showSetup accepts. modifyCategory takes the category ids as one String and
 * returns an untyped BaseResponse.
 */
package com.renvanix.cmssdk.mvp.contract;

import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.common.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CategorySetupContract {

    interface View extends IView {
        void onCategorySaved();
        void showSetup(BaseResponse<InformationSetupBean> informationSetupBeanBaseResponse);
    }

    interface Model extends IModel {
        Observable<BaseResponse<InformationSetupBean>> loadSetup();
        /**
         * One String for every chosen id, matching the single sCatId field of
         * CategoryService.modifyCategory.
         */
        Observable<BaseResponse> modifyCategory(String sCatId);
    }
}
