/*
 * Network model for the customer home screen. indexCustomer requests the summary data from
 * CustomerService with no arguments and returns the Observable for the presenter to subscribe to.
 * Gson and Application are field-injected and released in onDestroy.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.bean.IndexCustomerBean;
import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/*
 * description: 实例化客户model实现类
 **/
public class CustomerMgtModel extends BaseModel implements IndexCustomerContract.Model {

    Gson mGson;
    Application mApplication;

    public CustomerMgtModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<IndexCustomerBean>> indexCustomer() {
        // Takes no parameters, so any filtering or paging is left to the service side.
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .indexCustomer();
    }
}
