/*
 * Backs CompanyContract.Model with four calls: a product search and a collection update through
 * ProductApi, and the company and insurance lists through CommentService. Each method fetches the
 * Retrofit service from the repository manager and returns its Observable untouched. Threading and
 * errors are left to whoever subscribes.
 */
package com.renvanix.salestls.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.renvanix.salestls.mvp.api.ProductApi;
import com.renvanix.salestls.mvp.contract.CompanyContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ProductSearchModel extends BaseModel
        implements CompanyContract.Model {
    Gson gson;
    Application application;

    public ProductSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<BaseResponse<ProductSearchBean>> fetchFilteredProducts(String insuranceCompanyId, String keyWord, String type, int isType) {
        // The fifth argument is fixed at 1 for every search. The other four pass straight through,
        // with isType kept as an int.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).searchProducts(insuranceCompanyId, keyWord, type, isType, 1);
    }

    @Override
    public Observable<BaseResponse<List<CompanyListBean>>> fetchCompanyList() {
        // Always requests the list with the literal "all", so callers cannot narrow it here.
        return mRepositoryManager.obtainRetrofitService(CommentService.class).getCompanyList("all");
    }

    @Override
    public Observable<BaseResponse<List<InsuranceListBean>>> fetchInsuranceList() {
        return mRepositoryManager.obtainRetrofitService(CommentService.class).getInsuranceList();
    }

    @Override
    public Observable<BaseResponse> submitCompanyAction(String type, String flowId) {
        // type and flowId map positionally onto the two arguments of updateProductList.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).updateProductList(type, flowId);
    }
}
