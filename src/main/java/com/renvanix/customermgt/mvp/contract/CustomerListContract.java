/*
 * Model and View for the customer list. The Model fetches the list by star filter, searches by
 * name, deletes and toggles stars, and each call returns a BaseResponse stream. The View, an
 * ErrorView, shows grouped customers and is told when a delete or a star change finishes.
 */
package com.renvanix.customermgt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.customermgt.mvp.bean.CustomerItemListBean;
import com.renvanix.customermgt.mvp.bean.CustomerListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CustomerListContract {

    interface Model extends IModel {

        /**
         * 获取客户列表
         */
        Observable<BaseResponse<CustomerListBean>> getCustomerList(int iImportant);

        /**
         * 根据昵称搜索客户列表
         * @param sCustomerName 昵称
         */
        Observable<BaseResponse<CustomerListBean>> searchCustomer(String sCustomerName);

        /**
         * 删除客户
         */
        Observable<BaseResponse> deleteCustomer(String params);

        /**
         * 标星/取消标星
         */
        Observable<BaseResponse> switchImportant(String iCustomerId, String iImportant);
    }

    interface View extends ErrorView {

        /**
         * The grouped map and the list of key strings arrive separately, and nothing here ties the
         * list's order or contents to the map's keys.
         */
        void showCustomerGroups(Map<String, List<CustomerItemListBean>> enableCustomers, List<String> letter);

        void onCustomerDeleted();

        void onImportantSwitched();
    }
}
