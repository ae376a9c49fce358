/*
 * Gets a price quote for a car order and creates the order through the model, then hands each
 * result to the view. Both methods take the same CarOrderCreateParme and wrap the request with
 * RxTransformers.applyLoadingDialog, using the view and appManager. Each subscribes with an
 * ErrorHandleSubscriber built on errorHandler. On success the response data goes to showCarPrice
 * or showCarOrderDetails; on any other response the message goes to showMessage.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.CarOrderCreateParme;
import com.renvanix.salestls.mvp.bean.CarOrderDetailsBean;
import com.renvanix.salestls.mvp.bean.CarPriceBean;
import com.renvanix.salestls.mvp.contract.CarOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Bound to CarOrderContract's model and view, which BasePresenter keeps as mModel and mRootView.
 */
public class CharteredCarPresenter extends BasePresenter<CarOrderContract.Model, CarOrderContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    /**
     * Passed with the view to applyLoadingDialog in both requests; it is set to null in onDestroy.
     */
    AppManager appManager;

    public CharteredCarPresenter(CarOrderContract.Model model, CarOrderContract.View view) {
        super(model, view);
    }

    public void getCarPrice(CarOrderCreateParme parme) {
        // Asks fetchCarPrice for a quote; the raw response is treated as carrying a CarPriceBean
        // without any runtime type check.
        mModel.fetchCarPrice(parme)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<CarPriceBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showCarPrice(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Despite its name, this calls createCarOrder, so it submits the order and then shows the
     * CarOrderDetailsBean that comes back.
     */
    public void getCarOrderDetails(CarOrderCreateParme parme) {
        mModel.createCarOrder(parme)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<CarOrderDetailsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showCarOrderDetails(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the held references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
