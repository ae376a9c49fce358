/*
 * Network model for the insurance policy form. It creates a policy from a JSON string through
 * CustomerService and loads the two picker lists, insurance companies and insurance products,
 * through CommentService. Each method obtains its Retrofit service from the repository manager and
 * returns the Observable without subscribing, so nothing is requested until the presenter
 * subscribes. Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.renvanix.customermgt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.customermgt.mvp.api.CustomerService;
import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * description: 实例化保单包含产品实现类
 **/
public class AppPolicyModel extends BaseModel implements InsurancePolicyContract.Model {

    Gson mGson;
    Application mApplication;

    public AppPolicyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> createInsurancePolicy(String params) {
        // The JSON string is passed through escapePercent and sent unparsed as a UTF-8
        // application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , FormatUtils.escapePercent(params));
        return mRepositoryManager.obtainRetrofitService(CustomerService.class)
                .createInsurancePolicy(requestBody);
    }

    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> getCompanyList(){
        // The argument is fixed to "all", so callers cannot narrow the company list through this
        // method.
        return mRepositoryManager.obtainRetrofitService(CommentService.class)
                .getCompanyList("all");
    }

    @Override
    public Observable<BaseResponse<List<InsuranceListBean>>> getInsuranceList(String params){
        // params is forwarded unchanged as one string argument.
        return mRepositoryManager.obtainRetrofitService(CommentService.class)
                .getInsuranceList(params);
    }
}
