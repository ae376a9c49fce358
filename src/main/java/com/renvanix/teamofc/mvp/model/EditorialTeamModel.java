/*
 * Sends a team logo update. requestAction passes its string to updateTeamLogo on the
 * team-structure Retrofit service from the repository manager, and returns the resulting
 * Observable for the caller to subscribe to.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.contract.EditorialTeamContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

/**
 * Extends FetchUploadModel rather than BaseModel; this class adds only the single EditorialTeamContract
 * request.
 */
public class EditorialTeamModel extends FetchUploadModel implements EditorialTeamContract.Model {
    Gson gson;
    Application application;

    public EditorialTeamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the FetchUploadModel teardown first, then drops both held references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The string is forwarded as is, with no check for null or empty.
     */
    @Override
    public Observable<BaseResponse> requestAction(String s) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.TeamStructService.class).updateTeamLogo(s);
    }
}
