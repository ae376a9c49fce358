/*
 * Model and View for adding a policy. The Model lists insurance companies, lists the products of a
 * chosen company id and submits the policy. The View shows the company and product lists.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface InsurancePolicyContract {

    interface Model extends IModel{

        /**
         * 获取保险公司
         */
        Observable<BaseResponse<List<CompanyListBean>>> getCompanyList();

        /**
         * 根据保险公司的iCompanyId 获取产品列表
         * @param iCompanyId 保险公司id
         */
        Observable<BaseResponse<List<InsuranceListBean>>> getInsuranceList(String iCompanyId);

        /**
         * Takes the whole policy as one String, while the service's createInsurancePolicy takes a
         * RequestBody.
         */
        Observable<BaseResponse> createInsurancePolicy(String param);
    }

    interface View extends IView{

        void showCompanyList(List<CompanyListBean> bean);

        void showInsuranceList(List<InsuranceListBean> bean);
    }
}
