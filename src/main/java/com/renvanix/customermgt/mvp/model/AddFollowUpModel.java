/*
 * Network model for adding a follow-up trace record. createTrace wraps the caller's JSON string as
 * a UTF-8 application/json body, posts it through CustomerService, and returns the Observable for
 * the presenter to subscribe to. Gson and Application are injected into fields after construction
 * and cleared in onDestroy.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.contract.CreateTraceContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddFollowUpModel extends BaseModel implements CreateTraceContract.Model {

    Gson mGson;
    Application mApplication;

    public AddFollowUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> createTrace(String params) {

        // The string is sent without being parsed, so the caller must already have built valid
        // JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(params));
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .createTrace(requestBody);
    }
}
