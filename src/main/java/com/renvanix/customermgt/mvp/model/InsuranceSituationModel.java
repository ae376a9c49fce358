/*
 * Gives CustomerPolicyContract its customer policy network calls. It returns the CustomerService
 * Observables without changing them. Gson and Application are set after construction and cleared
 * in onDestroy, and the two request methods never use them.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.bean.InsuranceSituationBean;
import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class InsuranceSituationModel extends BaseModel implements CustomerPolicyContract.Model {

    Gson mGson;
    Application mApplication;

    public InsuranceSituationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared, so the base class still sees the
        // model as it was.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<InsuranceSituationBean>>> getCustomerPolicy(String customerId) {
        // Returns a list of policy beans wrapped in BaseResponse. Nothing here checks for an empty
        // or missing list; that is left to the subscriber.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).getCustomerPolicy(customerId);
    }

    @Override
    public Observable<BaseResponse> deletePolicy(String customerId, String policyId) {
        // Both identifiers go to the service in the same order with no checks on null or empty
        // values.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class).deletePolicy(customerId, policyId);
    }
}
