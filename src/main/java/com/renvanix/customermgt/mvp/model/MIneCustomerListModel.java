/*
 * Gives CustomerListContract its customer list calls: paged listing, marking as important,
 * deletion and search by name. Each call fetches CustomerService from the repository manager and
 * returns its Observable as is. Gson and Application are set after construction and released in
 * onDestroy.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.bean.CustomerListBean;
import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MIneCustomerListModel extends BaseModel implements CustomerListContract.Model {


    /**
     * Null until set after construction, and null again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public MIneCustomerListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CustomerListBean>> getCustomerList(int page) {
        // page goes straight to the service with no bounds check, so validating zero or negative
        // values is up to the server.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).getCustomerList(page);
    }

    @Override
    public Observable<BaseResponse> switchImportant(String customerId, String switchId) {
        // Both strings are forwarded unchanged. What switchId means is decided by the service, not
        // here.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).switchImportant(customerId,switchId);
    }

    @Override
    public Observable<BaseResponse> deleteCustomer(String id) {
        // Takes only the customer id. Whether deleting an id that does not exist fails is decided
        // by the service.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).deleteCustomer(id);
    }

    @Override
    public Observable<BaseResponse<CustomerListBean>> searchCustomer(String customerName) {
        // Returns the same CustomerListBean type as getCustomerList but takes no page, so the
        // caller can handle both results with the same code.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).searchCustomer(customerName);
    }

}
