/*
 * Backs the team culture screen: the Model pages a team's culture entries and submits content, and
 * the View, an ErrorView, shows entries and a count per team.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamofc.mvp.bean.TeamCultureBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TeamCultureContract {
    interface View extends ErrorView {


        void showCultures(String teamid, List<TeamCultureBean> data, String id);

        void showCultureCount(String teamId, int add);

    }


    interface Model extends IModel {
        /**
         * The page is passed as a String, not an int.
         */
        Observable<BaseResponse<List<TeamCultureBean>>> requestTeamCultures(String teamid, String page);

        Observable<BaseResponse> submitTeamCulture(String teamId, String strContent, String id);

    }
}
