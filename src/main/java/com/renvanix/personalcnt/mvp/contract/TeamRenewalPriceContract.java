/*
 * Declares a renewal-price fetch for a team and VIP order creation from a member id and an order
 * type. Each returns a BaseResponse Observable.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.bean.TeamRenewalPriceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface TeamRenewalPriceContract {


    interface Model extends IModel {
        Observable<BaseResponse<TeamRenewalPriceBean>> fetchRenewalPrice(int teamId);

        Observable<BaseResponse<CreateVipOrderBean>> createVipOrder(int memberId, int orderType);
    }

    interface View extends IView {
        /**
         * The view gets the teamId next to the price bean, so one call carries both.
         */
        void showRenewalPrice(TeamRenewalPriceBean priceBean, int teamId);

        void showVipOrder(CreateVipOrderBean vipOrderBean);
    }
}
