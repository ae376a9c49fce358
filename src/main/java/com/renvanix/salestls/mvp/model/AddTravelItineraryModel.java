/*
 * Model for the hold-customer contract: each request method takes the same four strings and
 * forwards them unchanged to a SalesCardApi endpoint, returning that call's Observable to the
 * presenter.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.bean.HoldCustomerBean;
import com.renvanix.salestls.mvp.contract.HoldCustomerContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AddTravelItineraryModel extends BaseModel implements HoldCustomerContract.Model {

    Gson gson;
    Application application;

    public AddTravelItineraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the two held references after the base cleanup, so this model keeps neither once
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<HoldCustomerBean>> requestHoldCustomer(String id, String type, String recordId, String analysis) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .saveHoldCustomer(id,type,recordId,analysis);
    }

    /**
     * Takes the same arguments as requestHoldCustomer but routes them to saveNotHoldCustomer, so
     * the caller picks the endpoint by which method it calls.
     */
    @Override
    public Observable<BaseResponse<HoldCustomerBean>> requestHoldCustomerRecord(String id, String type, String recordId, String analysis) {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class)
                .saveNotHoldCustomer(id,type,recordId,analysis);
    }

}
