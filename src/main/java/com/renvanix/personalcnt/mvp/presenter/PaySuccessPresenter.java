/*
 * Loads the details of a membership order, identified by both a numeric id and an order number,
 * and shows them on the view. Besides the constructor and teardown, this is its only operation,
 * and failures go to the injected RxErrorHandler.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.OrderDetailBean;
import com.renvanix.personalcnt.mvp.contract.OrderDetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PaySuccessPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public PaySuccessPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * -------------------------------------------------
     * 获取会员订单详情
     * --------------------------------------------------
     */
    public void loadOrderDetail(int iOrderId, String orderNo) {

        // Both identifiers go to the model in one call, for example id 42 with number "A1001". The
        // view is updated only when the response reports success.
        mModel.fetchOrderDetail(iOrderId, orderNo)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The raw BaseResponse is passed to the typed helper, so getData() is cast
                        // to OrderDetailBean only when it is handed to showOrderDetail.
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<OrderDetailBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showOrderDetail(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // These overrides add nothing to the superclass, so errors still reach the
                        // RxErrorHandler and completion behaves as in the base subscriber.
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Clears the injected references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
