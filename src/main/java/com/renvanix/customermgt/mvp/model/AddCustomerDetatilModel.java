/*
 * Network model for the individual customer detail screen: it creates a customer from a JSON
 * string, fetches one customer's details by a query map, and deletes a customer by id. Each call
 * obtains CustomerService from the repository manager inherited through FetchUploadModel and
 * returns that service's Observable unchanged. The caller subscribes and handles threading and
 * errors. The Gson and Application fields are filled by field injection after construction and set
 * to null in onDestroy.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.fetch.FetchUploadModel;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.bean.CreateCustomerBean;
import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * description: 个人客户详情页
 **/
public class AddCustomerDetatilModel extends FetchUploadModel implements CreateCustomerContract.Model {

    Gson mGson;
    Application mApplication;

    public AddCustomerDetatilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> createCustomer(String params) {
        // The JSON text is not parsed here, so the caller must pass a complete JSON document. It
        // goes through escapePercent and is then sent as a UTF-8 application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FormatUtils.escapePercent(params));
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .createCustomer(requestBody);
    }

    @Override
    public Observable<BaseResponse<CreateCustomerBean>> customerDetail(Map<String,Object> params){
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .customerDetail(params);
    }

    public Observable<BaseResponse> deleteCustomer(String nCustomerId){
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .deleteCustomer(nCustomerId);
    }
}
