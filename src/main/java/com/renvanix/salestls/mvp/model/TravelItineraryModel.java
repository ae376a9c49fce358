/*
 * Backs ReservedCustomerContract.Model with two SalesCardApi requests: listing reserved customers
 * and cancelling one. Each returns the service's Observable with nothing added here. onDestroy
 * performs the base cleanup first and then sets gson and application to null.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.ReservedCustomerListBean;
import com.renvanix.salestls.mvp.api.SalesCardApi;
import com.renvanix.salestls.mvp.contract.ReservedCustomerContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class TravelItineraryModel extends BaseModel implements ReservedCustomerContract.Model{
    Gson gson;
    Application application;

    public TravelItineraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseResponse<List<ReservedCustomerListBean>>> fetchReservedCustomerList() {
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).getReservedCustomers();
    }

    @Override
    public Observable<BaseResponse> cancelReservedCustomer(String id) {
        // Cancelling is done through removeTravelRecord. The given id is passed on unchanged, with
        // no local check for null or empty ids.
        return mRepositoryManager.obtainRetrofitService(SalesCardApi.class).removeTravelRecord(id);
    }
}
