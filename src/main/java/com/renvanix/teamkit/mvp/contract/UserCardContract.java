/*
 * Defines the MVP pair for the user's own business card. The model loads the card, shares it by
 * card id and fetches a share link. The view shows the card or an error string and has a callback
 * for when the card is removed.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.teamkit.mvp.bean.UserBusinessCardBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 文件描述：用户名片
 */

public interface UserCardContract {
    interface UserCardView extends IView {

        /**
         * Receives errors as a plain string rather than through ErrorView.
         */
        void showError(String error);

        void showUserCard(UserBusinessCardBean userBusinessCardBean);

        void onCardRemoved();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface UserCardModel extends IModel {
        Observable<BaseResponse<UserBusinessCardBean>> getUserCard();

        Observable<BaseResponse> shareUserCard(String cardId);

        Observable<BaseResponse<ShareLinkBean>> getShareLink();
    }
}
