/*
 * Fetches the home news list for HomeNewsContract through the shared CommentService. It returns an
 * Observable of a BaseResponse wrapping a list of HomeNewsBean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.HomeNewsBean;
import com.renvanix.teamofc.mvp.contract.HomeNewsContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class HotNewsModel extends BaseModel implements HomeNewsContract.Model {
    Gson gson;
    Application application;

    public HotNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no parameters, so this method itself offers no paging or filtering, and each call asks
     * for the same list.
     */
    @Override
    public Observable<BaseResponse<List<HomeNewsBean>>> fetchHomeNews() {
        return mRepositoryManager.obtainRetrofitService(CommentService.class).getHomeNewsListData();
    }
}
