/*
 * Pages through search results and recommended news via the comment Retrofit service, and returns
 * the observables untouched for the caller to subscribe. Gson and Application are injected by the
 * factory after construction and nulled in onDestroy, after the base teardown.
 */
package com.renvanix.cmssdk.mvp.model;

import android.app.Application;

import com.renvanix.cmssdk.mvp.contract.RecommendContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.RecommendNewsListBean;
import com.renvanix.common.entity.bean.SearchNewsListBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SearchNewsChildModel extends BaseModel  implements RecommendContract.Model{

    Gson gson;
    Application application;

    public SearchNewsChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SearchNewsListBean>>> loadSearchPage(int page,int pageSize) {
        // page and pageSize go to the comment service unchanged; no bounds are applied here, so a
        // zero or negative value reaches the server as given.
        return mRepositoryManager.obtainRetrofitService(CommentService.class).getSearchNewsListData(page,pageSize);
    }

    @Override
    public Observable<BaseResponse<RecommendNewsListBean>> loadRecommendPage(int page, int pageSize) {
        // Takes the same paging arguments as loadSearchPage but uses the recommend endpoint, whose
        // response body is one RecommendNewsListBean rather than a list.
        return mRepositoryManager.obtainRetrofitService(CommentService.class).recommendNewsList(page,pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }




}
