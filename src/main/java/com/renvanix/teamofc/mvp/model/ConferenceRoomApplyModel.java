/*
 * Supports booking a meeting room with three meeting-room service calls: a paged room list, the
 * list of booking purposes, and the booking submission itself. Each returns the Retrofit
 * Observable directly. The submission takes room and purpose ids as ints, but the model does not
 * check them against either list.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.conferenceroom.PurposeListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.contract.ConferenceRoomListContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ConferenceRoomApplyModel extends BaseModel implements ConferenceRoomListContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ConferenceRoomApplyModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<RoomListBean>>> fetchRooms(int page, int page_size) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .getRoomList(page, page_size);
    }

    @Override
    public Observable<BaseResponse<List<PurposeListBean>>> fetchPurposes() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .getUsefulList();
    }

    /**
     * start_time and end_time are ints forwarded without checks, so an end before the start or an
     * overlapping slot is not caught here.
     */
    @Override
    public Observable<BaseResponse> submitRoomBooking(int room_id, int purpose_id, int start_time, int end_time, String participant) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .createApply(room_id, purpose_id, start_time, end_time, participant);
    }
}
