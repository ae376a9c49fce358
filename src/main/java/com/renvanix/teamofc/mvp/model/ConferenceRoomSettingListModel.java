/*
 * Backs the editable room list with two meeting-room service calls: one loads the rooms as edit
 * beans, and one deletes a room by its numeric id. The model keeps no copy of the rooms, so after
 * a deletion the caller has to request the list again to see the change.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.conferenceroom.EditRoomListBean;
import com.renvanix.teamofc.mvp.contract.EditRoomListContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ConferenceRoomSettingListModel extends BaseModel implements EditRoomListContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ConferenceRoomSettingListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> deleteRoom(int id) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .deleteRoom(id);
    }

    @Override
    public Observable<BaseResponse<List<EditRoomListBean>>> fetchEditRooms() {
        // This uses the argument-free room list call, distinct from the paged getRoomList(page,
        // page_size) used for booking.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .getRoomList();
    }

}
