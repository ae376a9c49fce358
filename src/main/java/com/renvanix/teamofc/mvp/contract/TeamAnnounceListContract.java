/*
 * Lists a team's announcements by team id, and deletes or updates a single one by announce id,
 * where update also sends new content text. The View extends ErrorView and, besides the list
 * callback, takes an index and a plain message string through separate callbacks.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamofc.mvp.bean.TeamV5AnnounceBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TeamAnnounceListContract {

    interface View extends ErrorView {

        void showTeamAnnounceList(List<TeamV5AnnounceBean> announceList);

        void showAnnounceIndex(int index);

        void showAnnounceMessage(String message);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<TeamV5AnnounceBean>>> getTeamAnnounceList(String iTeamId);

        Observable<BaseResponse> deleteTeamAnnounce(String announceId);

        Observable<BaseResponse> updateTeamAnnounce(String announceId, String content);
    }
}
