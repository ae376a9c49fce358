/*
 * A Model that fetches the CRM home data in one call with no parameters, and a View that receives
 * the resulting IndexCustomerBean.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.customermgt.mvp.bean.IndexCustomerBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface IndexCustomerContract {

    interface Model extends IModel{
        /**
         * crm首页面接口
         */
        Observable<BaseResponse<IndexCustomerBean>> indexCustomer();
    }

    interface View extends IView{

        void showIndexCustomer(IndexCustomerBean bean);
    }

}
