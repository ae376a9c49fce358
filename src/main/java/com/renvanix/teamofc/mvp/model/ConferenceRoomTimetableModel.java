/*
 * Loads the data for a room timetable: the usage of one room on one date, and the short room list.
 * Both come from the meeting-room Retrofit service, and both methods return its Observable
 * unchanged without keeping any state.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.TimeTableBean;
import com.renvanix.teamofc.mvp.contract.RoomTimeTableContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ConferenceRoomTimetableModel extends BaseModel implements RoomTimeTableContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ConferenceRoomTimetableModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TimeTableBean>> fetchTimeTable(String room_id, String date) {
        // Here room_id is a string, while the apply and delete calls take room ids as ints, so
        // callers convert at this boundary.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .getUseCondition(room_id, date);
    }

    @Override
    public Observable<BaseResponse<List<RoomListBean>>> fetchRooms() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .getShortRoomList();
    }

}
