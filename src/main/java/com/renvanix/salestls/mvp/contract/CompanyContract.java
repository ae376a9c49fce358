/*
 * Declares view and model interfaces for listing companies and insurance types and filtering
 * products. fetchFilteredProducts takes an int cacheId, and showFilteredProductResult receives an
 * int cacheId with its ProductSearchBean. The same value can therefore tag a request and the
 * result it produced.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.ccj.poptabview.bean.FilterGroup;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CompanyContract {
    interface View extends IView {
        void showError(Throwable e);
        /**
         * Receives FilterGroup objects from the poptabview library that are already built, so the
         * caller must build the insurance type and first-level groups before calling.
         */
        void showInsuranceFilters(List<InsuranceListBean> insuranceListBeans, FilterGroup insuranceType, FilterGroup firstLevel);
        void showFilteredProductResult(ProductSearchBean productSearchBean, int cacheId);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<CompanyListBean>>> fetchCompanyList();
        /**
         * Returns a BaseResponse with no type argument, so the caller gets only the response
         * wrapper and no typed payload.
         */
        Observable<BaseResponse> submitCompanyAction(String itemIds, String sType);
        Observable<BaseResponse<ProductSearchBean>> fetchFilteredProducts(String companyId, String itemIds, String sort, int cacheId);
        Observable<BaseResponse<List<InsuranceListBean>>> fetchInsuranceList();
    }
}
