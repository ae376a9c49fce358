/*
 * Declares a user business card screen: the Model fetches a card by user id or the caller's own
 * card, and updates one field.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.user.UserBusinessCardBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserBusinessCardContract {

    interface View extends IView {

        void showBusinessCard(UserBusinessCardBean entity);

        void onUpdated();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserBusinessCardBean>> fetchBusinessCard(String userId);

        Observable<BaseResponse> fetchSelfCard();

        /**
         * Updates one named field at a time, as a field and value pair.
         */
        Observable<BaseResponse> updateBusinessCard(String field, String value);

    }
}
