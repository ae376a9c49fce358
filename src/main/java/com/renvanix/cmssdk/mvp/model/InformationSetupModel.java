/*
 * Loads the category setup and changes one category at a time through the category Retrofit
 * service, returning the observables unsubscribed. Gson and Application are injected by the
 * factory after construction and released in onDestroy.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.api.CategoryService;
import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.cmssdk.mvp.contract.CategorySetupContract;
import com.renvanix.common.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class InformationSetupModel extends BaseModel  implements CategorySetupContract.Model{

    Gson gson;
    Application application;

    public InformationSetupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InformationSetupBean>> loadSetup() {
        // The whole setup arrives as one InformationSetupBean inside the response, not as a list.
        return mRepositoryManager.obtainRetrofitService(CategoryService.class).fetchCategories();
    }

    @Override
    public Observable<BaseResponse> modifyCategory(String categoryId) {
        // A single categoryId is sent to modifyCategory; the result is a raw BaseResponse with no
        // typed payload.
        return mRepositoryManager.obtainRetrofitService(CategoryService.class).modifyCategory(categoryId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then both injected references are nulled, so any use of gson
        // or application after teardown sees null.
        this.gson = null;
        this.application = null;
    }




}
