/*
 * Defines the MVP pair for the card customer list. The model fetches the list with three string
 * parameters. The view is an ErrorView, so failures reach it through that interface, and results
 * arrive through showCardCustomerList.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamkit.mvp.bean.CardCustomerBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface CardCustomerListContract {
    interface CardCustomerListModel extends IModel {
        /**
         * The three strings are marked as the form fields named in the annotations, and the list
         * comes back wrapped in BaseResponse.
         */
        Observable<BaseResponse<List<CardCustomerBean>>> getCardCustomerList(@Field("dtLastChatTime") String dtLastChatTime, @Field("dtKeyTime") String dtKeyTime, @Field("orderMode") String orderMode);
    }

    interface CardCustomerListView extends ErrorView {
        /**
         * Receives the list together with a start string that the presenter passes in.
         */
        void showCardCustomerList(String startStr, List<CardCustomerBean> cardCustomerBeans);
    }
}
