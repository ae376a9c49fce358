/*
 * Data access behind ProductDetailContract.Model. Each method obtains the ProductApi Retrofit
 * service from the repository manager and returns that call's Observable, adding no threading or
 * error mapping. Subscribing to the result is left to the caller. The constructor does not set the
 * gson and application fields, and onDestroy clears them.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.salestls.mvp.bean.ProductDetatilBean;
import com.renvanix.salestls.mvp.api.ProductApi;
import com.renvanix.salestls.mvp.contract.ProductDetailContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ProductDetatilModel extends BaseModel
        implements ProductDetailContract.Model {
    Gson gson;
    Application application;

    public ProductDetatilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first and both references are dropped after it, so calls made
        // after onDestroy see null gson and application.
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseResponse<ProductDetatilBean>> fetchProductDetail(String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getProductDetail(productId);
    }

    @Override
    public Observable<BaseResponse> submitProductAction(int action, String productId) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).recommendProduct(action, productId);
    }

    @Override
    public Observable<BaseResponse> submitProductDetailAction(String addProductId, String removeProductId) {
        // Argument order is positional: addProductId becomes the first argument of
        // updateProductList and removeProductId the second.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).updateProductList(addProductId, removeProductId);
    }

    @Override
    public Observable<BaseResponse<ShareLinkBean>> fetchProductShareLink(String id) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getProductShareLink(id);
    }

    @Override
    public Observable<BaseResponse> submitProductDetailActionExtended(String optype, String type, String id) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).saveCollection(optype, type, id);
    }
}
