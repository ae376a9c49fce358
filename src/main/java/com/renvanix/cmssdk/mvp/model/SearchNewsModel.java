/*
 * Sends a title and type search to the news Retrofit service and returns the resulting list
 * observable without subscribing. It also holds an injected Gson and Application, which onDestroy
 * clears after the base class has finished.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.api.NewsService;
import com.renvanix.cmssdk.mvp.contract.SearchNewsContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SearchNewsModel extends BaseModel  implements SearchNewsContract.Model{

    Gson gson;
    Application application;

    public SearchNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SearchNewsListBean>>> searchNews(String title,String type) {
        // Both title and type are strings, passed in that order; an empty title is not filtered or
        // trimmed here and goes to NewsService.searchNews as it is.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).searchNews(title,type);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
