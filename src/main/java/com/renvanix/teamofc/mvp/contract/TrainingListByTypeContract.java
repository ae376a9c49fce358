/*
 * Fetches the trainings of one type for a team. showTrainingListByType receives the type string
 * beside the list, so the View can match each result to the type it was requested for.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TrainingListByTypeContract {

    interface View extends ErrorView {

        void showTrainingListByType(String type, List<TrainingListBean> beans);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<TrainingListBean>>> getTrainingListByType(String iTeamId, String iType);

    }
}
