/*
 * Serves ProductShareContract.Model through ProductApi with three calls: a product comparison, a
 * contrast share link and a file lookup. Every method gets the Retrofit service from the
 * repository manager on each call and returns the Observable as is. gson and application are
 * cleared in onDestroy after the base cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.ProductSearchFileBean;
import com.renvanix.salestls.mvp.bean.ProductShareBean;
import com.renvanix.salestls.mvp.bean.ProductShareLinkBean;
import com.renvanix.salestls.mvp.api.ProductApi;
import com.renvanix.salestls.mvp.contract.ProductShareContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ProductShareModel extends BaseModel implements ProductShareContract.Model {
    Gson gson;
    Application application;

    public ProductShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseResponse<ProductShareBean>> fetchProductShare(int productId, int masterProductId) {
        // Both ids are ints here and keep their order: productId first, masterProductId second.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).compareProducts(productId, masterProductId);
    }

    @Override
    public Observable<BaseResponse<ProductShareLinkBean>> fetchProductShareLink(String ids) {
        // ids is forwarded as one string; this method does no splitting or validation.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getContrastShareLink(ids);
    }

    @Override
    public Observable<BaseResponse<List<ProductSearchFileBean>>> fetchProductSearchFiles(String productId, String filesPath) {
        // productId and filesPath are passed on in that order.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getProductFiles(productId, filesPath);
    }
}
