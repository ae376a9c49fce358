/*
 * Supplies poster user code data for the poster user code contract by calling
 * SalesCardApi.getPosterUserInfo. The model keeps no state of its own beyond the two references
 * that onDestroy clears.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.renvanix.salestls.mvp.contract.PosterUserCodeContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class EditOldPoterActivityModel extends BaseModel implements PosterUserCodeContract.Model {

    Gson gson;
    Application application;

    public EditOldPoterActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no parameters, so every call requests the same endpoint; the request is made when the
     * caller subscribes to the returned Observable.
     */
    @Override
    public Observable<BaseResponse<PoterUserCodeBean>> fetchPosterUserCode() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getPosterUserInfo();
    }
}
