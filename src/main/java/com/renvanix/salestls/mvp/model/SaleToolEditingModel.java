/*
 * Implements SaleManageContract.Model with two SalesCardApi calls: one reads the sale manage list
 * and one submits an update. Each returns the Retrofit Observable without changes. The constructor
 * leaves gson and application unset, and onDestroy nulls them after the base cleanup.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.SaleManageListBean;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.contract.SaleManageContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class SaleToolEditingModel extends BaseModel
        implements SaleManageContract.Model {
    Gson gson;
    Application application;

    public SaleToolEditingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseResponse> submitSaleManageAction(String disabledFo, String disabledResd) {
        // The two strings are handed to updateSaleTool in the order received, disabledFo then
        // disabledResd.
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).updateSaleTool(disabledFo, disabledResd);
    }

    @Override
    public Observable<BaseResponse<SaleManageListBean>> fetchSaleManageList() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).getSaleManageList();
    }
}
