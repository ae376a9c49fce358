/*
 * Fetches one page of the card trends list from CardApi, passing page, pageSize and authLevel
 * through unchanged, and returns the list in a BaseResponse. onDestroy nulls gson and application
 * after the base cleanup.
 */
package com.renvanix.teamkit.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamkit.mvp.api.CardApi;
import com.renvanix.teamkit.mvp.bean.TrendsListBean;
import com.renvanix.teamkit.mvp.contract.TrendsListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class BCardDynamicModel extends BaseModel implements TrendsListContract.TrendsListModel {

    Gson gson;
    Application application;

    public BCardDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<TrendsListBean>>> getTrendsList(String page, String pageSize,String authLevel) {
        // Page values arrive as strings, so the caller must do any numeric checking or conversion.
        return mRepositoryManager.obtainRetrofitService(CardApi.class).getTrendsList(page, pageSize,authLevel);
    }
}
