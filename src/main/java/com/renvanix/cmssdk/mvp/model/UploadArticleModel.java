/*
 * Sends a URL to two endpoints of the news Retrofit service and returns each observable
 * unsubscribed. One request yields a typed UrlCheckBean and the other a plain BaseResponse; the
 * injected Gson and Application are nulled in onDestroy.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.api.NewsService;
import com.renvanix.cmssdk.mvp.bean.UrlCheckBean;
import com.renvanix.cmssdk.mvp.contract.UrlCheckContract;
import com.renvanix.common.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class UploadArticleModel extends BaseModel  implements UrlCheckContract.Model{

    Gson gson;
    Application application;

    public UploadArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<UrlCheckBean>> checkUrl(String url) {
        // checkUrl calls the service's parseUrl method, and the response carries a UrlCheckBean;
        // the url is forwarded with no local validation.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).parseUrl(url);
    }

    @Override
    public Observable<BaseResponse> reportUrl(String url) {
        // reportUrl calls the service's checkUrl method, and callers get a raw BaseResponse with
        // no typed payload.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).checkUrl(url);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
