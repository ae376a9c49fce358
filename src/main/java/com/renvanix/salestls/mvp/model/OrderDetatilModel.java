/*
 * Works on an existing order identified by an id and an order number. One method reads the order
 * through SalesCardApi.getOrderDetail, and the other sends the same pair to
 * SalesCardApi.cancelOrder. Both return the API's Observable directly, and onDestroy clears the
 * Gson and Application references.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.contract.MedicalCreateOrderContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class OrderDetatilModel extends BaseModel implements MedicalCreateOrderContract.Model {

    Gson gson;
    Application application;

    public OrderDetatilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Sends id and orderNum to the cancelOrder endpoint and returns an untyped BaseResponse rather
     * than a bean-typed one.
     */
    @Override
    public Observable<BaseResponse> submitMedicalOrder(String id, String orderNum) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .cancelOrder(id, orderNum);
    }

    @Override
    public Observable<BaseResponse<MedicalCreateorderBean>> fetchMedicalCreateOrder(String id, String orderNum) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .getOrderDetail(id,orderNum);
    }
}
