/*
 * Declares a price-list fetch and VIP order creation from a member type, both returning
 * BaseResponse Observables. The view has a method for each result bean.
 */
package com.renvanix.personalcnt.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.personalcnt.mvp.bean.VipPriceListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的规范
 *
 */
public interface VipPriceListContract {


    interface Model extends IModel {
        Observable<BaseResponse<VipPriceListBean>> fetchVipPrices();

        /**
         * This takes only memberType, unlike the two-argument createVipOrder in other contracts.
         */
        Observable<BaseResponse<CreateVipOrderBean>> createVipOrder(int memberType);
    }

    interface View extends IView {
        void showVipPrices(VipPriceListBean priceListBean);

        void showVipOrder(CreateVipOrderBean vipOrderBean);
    }
}
