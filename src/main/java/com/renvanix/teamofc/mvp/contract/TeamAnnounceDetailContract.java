/*
 * Loads and deletes a team announcement, with both Model calls taking iTeamId; delete emits an
 * untyped BaseResponse. The View pairs showTeamAnnounceDetail, which takes the loaded
 * TeamAnnounceV5Bean, with hideAnnounceDetail, which takes no arguments.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.TeamAnnounceV5Bean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Description: 团队通知
 */
public interface TeamAnnounceDetailContract {

    interface View extends IView {

        void showTeamAnnounceDetail(TeamAnnounceV5Bean teamAnnounceV5Bean);

        void hideAnnounceDetail();

    }

    interface Model extends IModel {

        Observable<BaseResponse<TeamAnnounceV5Bean>> getTeamAnnounceDetail(String iTeamId);

        Observable<BaseResponse> deleteTeamAnnounceDetail(String iTeamId);

    }
}
