/*
 * Loads the poster categories through SalesCardApi.getPosterCategories and exposes them as a list
 * of PosterTitleBean. No filtering or caching is done here, and onDestroy clears the two held
 * references after the base cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.PosterTitleBean;
import com.renvanix.salestls.mvp.contract.PosterTitleContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ExhibitionPosterMainModel extends BaseModel implements PosterTitleContract.Model {

    Gson gson;
    Application application;

    public ExhibitionPosterMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no parameters, so each call builds a fresh request for the whole category list rather
     * than reusing an earlier result.
     */
    @Override
    public Observable<BaseResponse<List<PosterTitleBean>>> fetchPosterTitles() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getPosterCategories();
    }
}
