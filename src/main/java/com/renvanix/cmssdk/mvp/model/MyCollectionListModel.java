/*
 * Backs the search contract with three remote calls, reaching the news service for a collection
 * page and for removal, and the comment service for a status update. Each method returns its
 * Retrofit observable untouched, while the injected Gson and Application are only cleared in
 * onDestroy.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.api.NewsService;
import com.renvanix.cmssdk.mvp.contract.SearchContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MyCollectionListModel extends BaseModel  implements SearchContract.Model{

    Gson gson;
    Application application;

    public MyCollectionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SearchNewsListBean>>> loadPage(int type) {
        // type is an int forwarded to fetchCollections as given; no range check is made here.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).fetchCollections(type);
    }

    @Override
    public Observable<BaseResponse> removeNews(String newsId, String userId) {
        // Passes newsId and then userId to the news service's collectNews method, in that order,
        // with no local checks on either value.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).collectNews(newsId,userId);
    }



    @Override
    public Observable<BaseResponse> updateStatus(int status, String historyStatus) {
        // Goes through CommentService rather than NewsService; status travels as an int and
        // historyStatus as a string, both unchanged.
        return mRepositoryManager.obtainRetrofitService(CommentService.class).collectionHistory(status,historyStatus);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
