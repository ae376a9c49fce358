/*
 * Declares two model requests with the same four string parameters: customer id, plan id, and
 * opening and end times. Both return a HoldCustomerBean. The View declares no methods of its own.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.HoldCustomerBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HoldCustomerContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        /**
         * The times are plain strings, so the caller sets their format.
         */
        Observable<BaseResponse<HoldCustomerBean>> requestHoldCustomer(String sCustomerId, String sPlanId, String sOpeningTime, String sEndTime);
        Observable<BaseResponse<HoldCustomerBean>> requestHoldCustomerRecord(String sCustomerId, String sPlanId, String sOpeningTime, String sEndTime);
    }
}
