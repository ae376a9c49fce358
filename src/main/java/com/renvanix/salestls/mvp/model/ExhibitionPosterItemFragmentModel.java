/*
 * Lists the posters for one id by calling SalesCardApi.getPosterList and returning its list
 * Observable. The model stores nothing between calls apart from the Gson and Application
 * references that onDestroy clears.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.PosterListBean;
import com.renvanix.salestls.mvp.contract.PosterListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ExhibitionPosterItemFragmentModel extends BaseModel implements PosterListContract.Model {

    Gson gson;
    Application application;

    public ExhibitionPosterItemFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The id is handed to getPosterList unchanged, so each different id yields a separate request
     * for its own list.
     */
    @Override
    public Observable<BaseResponse<List<PosterListBean>>> fetchPosterList(String id) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getPosterList(id);
    }
}
