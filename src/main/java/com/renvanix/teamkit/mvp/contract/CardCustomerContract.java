/*
 * Defines the MVP pair for a card customer's detail screen. The model returns RxJava Observables
 * for the customer detail and for an action update on that customer. The view receives the detail
 * bean and a success flag for the action.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamkit.mvp.bean.CardCustomerDetailsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface CardCustomerContract {
    public interface CardCustomerView extends IView {
        void showCardCustomerDetails(CardCustomerDetailsBean cardCustomerDetailsBean);

        /**
         * Receives only whether the action request succeeded, not the response body.
         */
        void showFollowState(boolean succ);
    }

    public interface CardCustomerModel extends IModel {
        Observable<BaseResponse<CardCustomerDetailsBean>> getCardCustomerDetails(@Field("iUserId") String cardCustomerId);

        /**
         * The action and the customer id are marked as the form fields "action" and "iUserId".
         */
        Observable<BaseResponse> updateCustomerAction(@Field("action") String action, @Field("iUserId") String cardCustomerId);
    }
}
