/*
 * Implements SubItemsContract.Model by passing each request straight to ProductApi, which is
 * obtained from the repository manager on every call. Category lookup, product listing and
 * collection saving each return the Retrofit Observable unchanged. onDestroy releases the gson and
 * application references after the base cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.bean.SubItemsOfScopeBean;
import com.renvanix.salestls.mvp.api.ProductApi;
import com.renvanix.salestls.mvp.contract.SubItemsContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ProductLibraryListModel extends BaseModel
    implements SubItemsContract.Model {
    Gson gson;
    Application application;

    public ProductLibraryListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SubItemsOfScopeBean>>> fetchSubItemsOfScope(String productId) {
        // The productId argument is passed on as the sole argument of getProductCategories.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getProductCategories(productId);
    }

    @Override
    public Observable<BaseResponse<List<ProductListBean>>> fetchProductList(String categoryId, String insuranceCompanyIds) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getProductList(categoryId,insuranceCompanyIds);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
    @Override
    public Observable<BaseResponse> submitProductRequest(String insuranceProductId, String flowId, String collectionStatus) {
        // The three strings go to saveCollection in the order received. ProductDetatilModel calls
        // the same method with optype, type and id in those positions.
        return  mRepositoryManager.obtainRetrofitService(ProductApi.class).saveCollection(insuranceProductId, flowId, collectionStatus);
    }
}
