/*
 * Creates a promise by turning a CreatePromiseParam into a JSON request body and posting it
 * through the promise service's creatPromise, returning that Observable.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.api.param.CreatePromiseParam;
import com.renvanix.teamofc.mvp.contract.CreatePromiseContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPromiseModel extends BaseModel implements CreatePromiseContract.Model {
    Gson gson;
    Application application;

    public AddPromiseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> createPromise(CreatePromiseParam param) {
        // The body comes from param.toString(), not from Gson, so the sent text is whatever
        // CreatePromiseParam renders; a null param throws NullPointerException here.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.PromiseService.class).creatPromise(toJsonRequestBody(param.toString()));
    }

    /**
     * 转换为RequestBody
     */
    private RequestBody toJsonRequestBody(String jsonParam) {
        MediaType fileType = MediaType.parse("application/json; charset=utf-8");
        // The rendered text passes through FormatUtils.escapePercent before being wrapped as a
        // UTF-8 JSON body.
        jsonParam = FormatUtils.escapePercent(jsonParam);
        return RequestBody.create(fileType, jsonParam);
    }
}
