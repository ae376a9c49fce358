/*
 * Issues the add-assistant request for a given keyId and returns the service's Observable of
 * BaseResponse unchanged; it sends a plain argument, not a JSON body.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.contract.StatusContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AddAssistantModel extends BaseModel implements StatusContract.Model {
    Gson gson;
    Application application;

    public AddAssistantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> requestStatus(String keyId) {
        // requestStatus maps onto AssistantService.addAssistant, with keyId passed through
        // untouched.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AssistantService.class).addAssistant(keyId);
    }
}
