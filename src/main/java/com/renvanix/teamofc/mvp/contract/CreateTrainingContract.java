/*
 * Follows the same shape as the recruit contract, but for training: the Model lists
 * PreparedAttributesBean entries for showTrainingAttributes and submits a CreateTeamTrainingParam,
 * and onTrainingCreated reports success with no payload. Its Model extends plain IModel, so no
 * upload methods come with it.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.param.CreateTeamTrainingParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CreateTrainingContract {

    interface View extends IView {

        void showTrainingAttributes(List<PreparedAttributesBean> beans);

        void onTrainingCreated();

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<PreparedAttributesBean>>> getTrainingPreparedAttributes();

        Observable<BaseResponse> createTeamTraining(CreateTeamTrainingParam param);

    }
}
