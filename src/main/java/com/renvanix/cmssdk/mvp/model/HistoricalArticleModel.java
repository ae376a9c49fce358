/*
 * Fetches a user's reading history and deletes single history entries through the news Retrofit
 * service, returning the observables untouched so the caller controls subscription and threading.
 * Gson and Application are injected after construction and cleared on destroy.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.api.NewsService;
import com.renvanix.cmssdk.mvp.bean.HistoricalArticleListBean;
import com.renvanix.cmssdk.mvp.contract.HistoryContract;
import com.renvanix.common.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class HistoricalArticleModel extends BaseModel  implements HistoryContract.Model{

    Gson gson;
    Application application;

    public HistoricalArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<HistoricalArticleListBean>>> loadHistory(String userId) {
        // The NewsService proxy is looked up through the repository manager on each call, and
        // userId is forwarded unchanged; the request is made only once the returned observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).fetchHistory(userId);
    }

    @Override
    public Observable<BaseResponse> removeHistory(String newsId) {
        // Deletion is keyed by newsId alone, unlike loadHistory, which takes a userId.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).removeHistory(newsId);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
