/*
 * Asks the culture service to check a URL and returns its Observable of BaseResponse to the caller
 * unchanged.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.contract.UrlCheckContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AddOuterChainModel extends BaseModel implements UrlCheckContract.Model {
    Gson gson;
    Application application;

    public AddOuterChainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> checkUrlValidity(String url) {
        // The url is passed as is to getfoundationcheckurl; no format or emptiness checks happen
        // on this side before the service call.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CultureService.class).getfoundationcheckurl(url);
    }
}
