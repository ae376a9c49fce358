/*
 * Declares a pricing fetch that returns VipPriceListBean and order creation from an int id that
 * returns CreateVipOrderBean. These are the same bean types as VipPriceListContract under
 * different method names.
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
public interface VipPricingContract {


    interface Model extends IModel {
        Observable<BaseResponse<VipPriceListBean>> fetchVipPricing();

        Observable<BaseResponse<CreateVipOrderBean>> createPricingOrder(int id);
    }

    interface View extends IView {

        void showPricing(VipPriceListBean pricingBean);

        /**
         * Receives the unwrapped order bean, not the BaseResponse.
         */
        void showPricingOrder(CreateVipOrderBean vipOrderBean);
    }
}
