/*
 * Pairs a team-structure fetch keyed by user id with a View callback that receives the
 * AllTeamStructBean together with two strings.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AllTeamStructContract {

    interface View extends IView {
        void showTeamStruct(String s, String userId, AllTeamStructBean entity);
    }

    interface Model extends IModel {

        Observable<BaseResponse<AllTeamStructBean>> fetchTeamStruct(String userId);
    }
}
