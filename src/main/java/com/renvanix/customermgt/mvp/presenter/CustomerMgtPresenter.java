/*
 * Loads the customer-management index summary: indexCustomer requests an IndexCustomerBean from
 * the model and hands it to the view, or shows the server message when the response is not
 * successful.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.customermgt.mvp.bean.IndexCustomerBean;
import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CustomerMgtPresenter extends BasePresenter<IndexCustomerContract.Model, IndexCustomerContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    @Inject
    public CustomerMgtPresenter(IndexCustomerContract.Model model, IndexCustomerContract.View rootView) {
        super(model, rootView);
    }

    public void indexCustomer(){
        // Uses applyLoading with the view only, not the dialog variant; without an onError
        // override, failures go only to the RxErrorHandler through ErrorHandleSubscriber.
        mModel.indexCustomer().compose(RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse<IndexCustomerBean> response) {
                if (response.isSuccess()) {
                    mRootView.showIndexCustomer(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already created hold their own errorHandler, so clearing these fields
        // affects only later calls.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
