/*
 * Defines the MVP pair for showing the current card info. The model loads the card or clears it.
 * The view shows the bean and has a callback for agent changes that carries no data.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardInfoContract {
    interface CardInfoView extends IView {
        void showCardInfo(CardDetailBean cardDetailBean);

        void onAgentChanged();
    }

    interface CardInfoModel extends IModel {
        /**
         * Takes no arguments, so the model decides which card to load.
         */
        Observable<BaseResponse<CardDetailBean>> getCardInfo();

        Observable<BaseResponse> clearCardInfo();
    }
}
