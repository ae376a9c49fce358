/*
 * Sends a new announcement to the server: fetchData hands its five arguments to the announcement
 * service's createAnnounce and returns that Observable of BaseResponse as is.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.contract.AddAnnounceContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AddAnnounceModel extends BaseModel implements AddAnnounceContract.Model {
    Gson gson;
    Application application;

    public AddAnnounceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the BaseModel teardown first, then drops the gson and application references so
        // they no longer hang off this model.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The parameters go to createAnnounce in the order title, content, teamId, type, release time.
     * No checks happen here.
     */
    @Override
    public Observable<BaseResponse> fetchData(String title, String content, String teamId, int iType, long dtReleaseTime) {
        // The service interface is obtained from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.AnnounceService.class).createAnnounce(title, content, teamId, iType, dtReleaseTime);
    }
}
