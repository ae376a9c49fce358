/*
 * Model and View for one customer's policies. The Model loads the policy list and deletes policies
 * by customer id and a policy-id string. The View shows the list and is told when a deletion
 * finishes.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.bean.InsuranceSituationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerPolicyContract {

    interface Model extends IModel {

        /**
         * 删除保单
         */
        Observable<BaseResponse> deletePolicy(String iCustomerId, String iPolicyIdStr);

        /**
         * 获取客户保单
         */
        Observable<BaseResponse<List<InsuranceSituationBean>>> getCustomerPolicy(String iCustomerId);
    }

    interface View extends IView {

        void showCustomerPolicy(List<InsuranceSituationBean> bean);

        void onPolicyDeleted();
    }
}
