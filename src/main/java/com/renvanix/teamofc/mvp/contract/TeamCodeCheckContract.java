/*
 * Checks a team code and shows the resulting CheckTeamCodeBean, and joins a team with a code plus
 * a user id and a recommend message. joinTeam emits an untyped BaseResponse and has no View
 * callback of its own.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.CheckTeamCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TeamCodeCheckContract {

    interface View extends IView {

        void showTeamCodeCheck(CheckTeamCodeBean checkTeamCodeBean);

    }

    interface Model extends IModel {

        Observable<BaseResponse<CheckTeamCodeBean>> checkTeamCode(String teamCode);

        Observable<BaseResponse> joinTeam(String teamCode, String userId, String iRecommendMessage);

    }
}
