/*
 * Lists assistants and removes one, both through AssistantService, and returns the service
 * Observables unchanged.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.AssistantListBean;
import com.renvanix.teamofc.mvp.contract.AssistantListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TeamAssistantModel extends BaseModel implements AssistantListContract.Model {
    Gson gson;
    Application application;

    public TeamAssistantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Takes no arguments. SelectionAssistantModel calls getNonManagerList on the same service with
     * the same no-argument shape.
     */
    @Override public Observable<BaseResponse<List<AssistantListBean>>> requestAssistantList() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AssistantService.class).getAssistantList();
    }

    /**
     * The uuid goes to cancelAssistant, and the result is a plain BaseResponse with no updated
     * list.
     */
    @Override public Observable<BaseResponse> removeAssistant(String uuid) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AssistantService.class).cancelAssistant(uuid);
    }
}
