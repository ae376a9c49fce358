/*
 * Supplies the assistant picker with a single call, AssistantService.getNonManagerList, returned
 * as an Observable list of SelectAssistantBean. The gson and application fields are only cleared
 * in onDestroy.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.SelectAssistantBean;
import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SelectionAssistantModel extends BaseModel implements AssistantSelectContract.Model {
    Gson gson;
    Application application;

    public SelectionAssistantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    /**
     * Takes no team or page argument. This method neither filters nor sorts the list.
     */
    @Override
    public Observable<BaseResponse<List<SelectAssistantBean>>> requestAssistants() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AssistantService.class).getNonManagerList();
    }
}
