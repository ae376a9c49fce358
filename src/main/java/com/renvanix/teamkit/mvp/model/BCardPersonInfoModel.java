/*
 * Submits the personal info form, a map of field names to values, to CardApi.setProfile. It
 * extends FetchUploadModel rather than BaseModel and gets mRepositoryManager through that class.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.contract.FormSubmitContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

public class BCardPersonInfoModel extends FetchUploadModel implements FormSubmitContract.FormSubmitModel {

    Gson gson;
    Application application;

    public BCardPersonInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> submitForm(Map<String, Object> body) {
        // The map goes out as is; the caller that builds the form decides its keys and value
        // types.
        return mRepositoryManager.obtainRetrofitService(CardApi.class).setProfile(body);
    }
}
