/*
 * Backs the team application list: the Model fetches one page of a team's applications, and the
 * View gets a done signal and a reset and exposes its host Activity.
 */
package com.renvanix.teamofc.mvp.contract;

import android.app.Activity;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TeamApplyContract {
    interface View extends IView {


        void onTeamApplyDone();

        void resetTeamApplies();

        Activity getHostActivity();
    }


    interface Model extends IModel {

        Observable<BaseResponse<List<TeamApplyBean>>> requestTeamApplies(String teamId, int page);
    }
}
