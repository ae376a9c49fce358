/*
 * Declares a fetch of the reserved customer list and a cancel call, with a View that extends
 * ErrorView.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.salestls.mvp.bean.ReservedCustomerListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ReservedCustomerContract {
    interface View extends ErrorView {
        void showReservedCustomerList(List<ReservedCustomerListBean> list);
        /**
         * Takes an int action code rather than a bean, because cancelReservedCustomer returns an
         * untyped BaseResponse with no payload.
         */
        void showReservedStatus(int action);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ReservedCustomerListBean>>> fetchReservedCustomerList();
        Observable<BaseResponse> cancelReservedCustomer(String id);
    }
}
