/*
 * Loads the category setup for a category list screen through the category Retrofit service and
 * hands back the observable for the caller to subscribe. The injected Gson and Application are
 * kept only until onDestroy nulls them.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.api.CategoryService;
import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.cmssdk.mvp.contract.CategoryListContract;
import com.renvanix.common.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class NewsInformationHomeModel extends BaseModel  implements CategoryListContract.Model{

    Gson gson;
    Application application;

    public NewsInformationHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseResponse<InformationSetupBean>> loadSetup() {
        // This is the same fetchCategories request that InformationSetupModel.loadSetup makes, so
        // both models receive the same InformationSetupBean shape.
        return mRepositoryManager.obtainRetrofitService(CategoryService.class).fetchCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
