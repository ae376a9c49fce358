/*
 * Reads and updates the user's collection through ProductApi. updateUserCollection posts an id
 * with its type and data type through saveCollection, and fetchUserCollectionList retrieves the
 * full list with getCollectionList. The model caches nothing, so a caller that wants to show a
 * change must request the list again after the update completes.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.ProductApi;
import com.renvanix.salestls.mvp.bean.UserCollectionListBean;
import com.renvanix.salestls.mvp.contract.UserCollectionContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ProductCollectionModel extends BaseModel implements UserCollectionContract.Model {

    Gson gson;
    Application application;

    public ProductCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Returns an untyped BaseResponse; the three strings are forwarded in order with no checks.
     */
    @Override
    public Observable<BaseResponse> updateUserCollection(String id, String type,String dataType) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .saveCollection(id, type, dataType);
    }

    @Override
    public Observable<BaseResponse<List<UserCollectionListBean>>> fetchUserCollectionList() {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getCollectionList();
    }
}
