/*
 * Serves the conference-room application detail screen through the meeting-room Retrofit service.
 * One call loads the details for an application ID, and two others send a decision or a further
 * action for that same ID. Each method looks up the service when called and returns its Observable
 * without transforming the response.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService.MeetingRoomService;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ApplyListDetailsBean;
import com.renvanix.teamofc.mvp.contract.ApplyListDetailsContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MeetingApplicationDetailsModel extends BaseModel implements ApplyListDetailsContract.Model {

    Gson gson;
    Application application;

    public MeetingApplicationDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ApplyListDetailsBean>> fetchApplyDetails(String applyID) {
        return mRepositoryManager.obtainRetrofitService(MeetingRoomService.class).getConferenceRoomApplyDetails(applyID);
    }

    /**
     * agree is an int passed straight to roomApplyAgree with opinion as its accompanying text;
     * this method does not restrict the values agree may take.
     */
    @Override
    public Observable<BaseResponse> submitApplyDecision(String applyID, int agree, String opinion) {
        return mRepositoryManager.obtainRetrofitService(MeetingRoomService.class).roomApplyAgree(applyID, agree, opinion);
    }

    @Override
    public Observable<BaseResponse> cancelApply(String applyID) {
        return mRepositoryManager.obtainRetrofitService(MeetingRoomService.class).roomApplyUrge(applyID);
    }
}
