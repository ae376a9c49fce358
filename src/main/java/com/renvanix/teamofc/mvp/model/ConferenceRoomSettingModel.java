/*
 * Sends room setting forms to the meeting-room Retrofit service. One method creates a room from a
 * name, fit_number and location, one updates a room by id with the same fields, and a third sends
 * a request with no arguments. All three return the bare BaseResponse Observable, so callers learn
 * success or failure but receive no room bean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.contract.ActionContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ConferenceRoomSettingModel extends BaseModel implements ActionContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ConferenceRoomSettingModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> postForm(String name, String fit_number, String location) {
        // fit_number is a string here and is not parsed, so a non-numeric value reaches the
        // service unchanged.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .createRoom(name,fit_number,location);
    }

    @Override
    public Observable<BaseResponse> postFormExtended(String id, String name, String fit_number, String location) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .updateRoom(id,name,fit_number,location);
    }

    @Override
    public Observable<BaseResponse> submit() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.MeetingRoomService.class)
                .getTimeUnit();
    }

}
