/*
 * Fetches a page of recommended products for RecommendedProductsContract.Model via ProductApi and
 * returns the Retrofit Observable unchanged. onDestroy clears gson and application after the base
 * cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.RecommendedProductsBean;
import com.renvanix.salestls.mvp.api.ProductApi;
import com.renvanix.salestls.mvp.contract.RecommendedProductsContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class RecommendedProductsModel extends BaseModel
        implements RecommendedProductsContract.Model {
    Gson gson;
    Application application;

    public RecommendedProductsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseResponse<List<RecommendedProductsBean>>> fetchRecommendedProducts(String userInfoId, String pageNum, String pageSize) {
        // pageNum and pageSize are forwarded as strings with no parsing or range check. For
        // example, pageNum "2" with pageSize "10" goes to getRecommendedProducts exactly as given.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getRecommendedProducts(pageNum, pageSize);
    }
}
