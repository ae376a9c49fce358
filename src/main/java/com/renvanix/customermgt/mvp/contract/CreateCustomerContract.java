/*
 * Pairs the create-customer Model, which loads an existing customer through a field map and
 * submits a customer as one string, with a View that shows success, an error message or the loaded
 * profile. The Model also inherits FetchUploadContract.Model.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.fetch.FetchUploadContract;
import com.renvanix.customermgt.mvp.bean.CreateCustomerBean;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CreateCustomerContract {
    interface Model extends FetchUploadContract.Model{

        /**
         * 客户详情
         */
        Observable<BaseResponse<CreateCustomerBean>> customerDetail(Map<String, Object> params);

        /**
         * 客户创建
         */
        Observable<BaseResponse> createCustomer(String params);

    }

    interface View extends IView {

        void showCreateSuccess();

        void showErrorMessage(String message);

        void showCustomerDetail(CreateCustomerBean createCustomerBean);
    }
}
