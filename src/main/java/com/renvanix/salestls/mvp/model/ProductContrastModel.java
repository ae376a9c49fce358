/*
 * Searches products through ProductApi in two ways: a filtered keyword search for a user and page,
 * and a plain listing of a user's products by page. Each method returns the API Observable
 * directly, and onDestroy clears the Gson and Application references.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.ProductApi;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.renvanix.salestls.mvp.contract.ProductSearchContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ProductContrastModel extends BaseModel implements ProductSearchContract.Model {

    Gson gson;
    Application application;

    public ProductContrastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Appends the fixed value 2 after the page, so callers control only the keyword, userId,
     * filter and page.
     */
    @Override
    public Observable<BaseResponse<ProductSearchBean>> searchProductsFiltered(String keyword, String userId, String filter, int page) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .searchProducts(keyword, userId, filter, page, 2);
    }

    @Override
    public Observable<BaseResponse<ProductSearchBean>> searchProducts(String userId, int page) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getUserProducts(userId, page);
    }
}
