/*
 * Fetches a training list by iTile, iType and team id, and the View gets iType back together with
 * the list. Because the View extends ErrorView, it also carries that interface's members.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TrainingListContract {

    interface View extends ErrorView {

        void showTrainingList(String iType, List<TrainingListBean> training);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<TrainingListBean>>> fetchTrainingList(String iTile, String iType, String iTeamId);

    }
}
