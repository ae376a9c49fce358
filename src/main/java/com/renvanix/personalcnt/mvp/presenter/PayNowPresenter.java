/*
 * Creates a membership order for a chosen VIP rank and passes the created order to the view. A
 * loading indicator runs during the request, and failures go to the injected RxErrorHandler. Apart
 * from the constructor and teardown, createVipOrder is its only operation.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.contract.CreateVipOrderContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PayNowPresenter extends BasePresenter<CreateVipOrderContract.Model, CreateVipOrderContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public PayNowPresenter(CreateVipOrderContract.Model model, CreateVipOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * -------------------------------------------------
     * 创建会员订单
     * --------------------------------------------------
     */
    public void createVipOrder(int iRankVipId) {
        // The rank id is sent as an int. Nothing reaches the view unless the response reports
        // success, so a failed create leaves the screen as it was.
        mModel.createVipOrder(iRankVipId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The raw BaseResponse is handed to the typed helper, so getData() is cast
                        // to CreateVipOrderBean only when it is passed to showVipOrder.
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<CreateVipOrderBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showVipOrder(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Both overrides only call the superclass, so error and completion
                        // handling stay with ErrorHandleSubscriber and the RxErrorHandler.
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Releases the four injected references after the base teardown.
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
