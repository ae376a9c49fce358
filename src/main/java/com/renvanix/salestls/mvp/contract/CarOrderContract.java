/*
 * Declares the view and model sides of pricing and creating a car order. Both model calls take the
 * same CarOrderCreateParme request. One returns a CarPriceBean for showCarPrice and the other a
 * CarOrderDetailsBean for showCarOrderDetails.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.CarOrderCreateParme;
import com.renvanix.salestls.mvp.bean.CarOrderDetailsBean;
import com.renvanix.salestls.mvp.bean.CarPriceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CarOrderContract {
    interface View extends IView {
        void showCarPrice(CarPriceBean carPriceBean);
        void showCarOrderDetails(CarOrderDetailsBean carOrderDetailsBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CarPriceBean>> fetchCarPrice(CarOrderCreateParme requestBody);
        /**
         * Takes the same request type as fetchCarPrice, so one filled-in CarOrderCreateParme can
         * serve both calls.
         */
        Observable<BaseResponse<CarOrderDetailsBean>> createCarOrder(CarOrderCreateParme requestBody);
    }
}
