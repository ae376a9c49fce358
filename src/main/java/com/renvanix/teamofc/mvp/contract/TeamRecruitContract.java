/*
 * Backs the team recruit list: the Model pages recruits by team id and an isEnroll flag, all as
 * strings, and the View, an ErrorView, receives the list with its teamId.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamofc.mvp.bean.TeamRecruitNewBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TeamRecruitContract {
    interface View extends ErrorView {


        void showTeamRecruits(String teamId, List<TeamRecruitNewBean> listBeans);
    }


    interface Model extends IModel {

        Observable<BaseResponse<List<TeamRecruitNewBean>>> requestTeamRecruits(String teamId, String isEnroll, String page);
    }
}
