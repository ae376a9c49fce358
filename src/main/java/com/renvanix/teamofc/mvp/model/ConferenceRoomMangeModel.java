/*
 * Supplies the room application overview with two calls to the meeting-room Retrofit service: a
 * short room list, and the applications for one room over a date range. The returned Observables
 * are passed through unchanged, so subscription, threading and error handling stay with the
 * presenter.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ConferenceRoomApplyListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.contract.ConferenceRoomApplyListContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ConferenceRoomMangeModel extends BaseModel implements ConferenceRoomApplyListContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ConferenceRoomMangeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<RoomListBean>>> fetchRooms() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .getShortRoomList();
    }

    @Override
    public Observable<BaseResponse<List<ConferenceRoomApplyListBean>>> fetchApplyList(int room_id, String start_date, String end_date) {
        // start_date and end_date are strings sent as given; their format is not checked here, so
        // the caller must supply what the service expects.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .getConferenceRoomApplyList(room_id, start_date, end_date);
    }

}
