/*
 * Builds a team recruit: the Model fetches a list of prepared attributes for
 * showPreparedAttributes, then submits either a CreateTeamRecruitParam or a CreateCultureParam.
 * The View has just one data-free success callback, onCreateSuccess.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateCultureParam;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.renvanix.teamofc.mvp.api.param.CreateTeamRecruitParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CreateRecruitContract {

    interface View extends IView {

        void showPreparedAttributes(List<PreparedAttributesBean> beans);

        void onCreateSuccess();

    }

    /**
     * Extends FetchUploadContract.Model rather than IModel, so its upload methods come with it.
     */
    interface Model extends FetchUploadContract.Model {

        Observable<BaseResponse<List<PreparedAttributesBean>>> getPreparedAttributes();

        Observable<BaseResponse> createTeamRecruit(CreateTeamRecruitParam param);

        /**
         * CreateCultureParam comes from the common entity package, unlike CreateTeamRecruitParam,
         * which comes from this module's api.param package.
         */
        Observable<BaseResponse> createCulture(CreateCultureParam param);

    }
}
