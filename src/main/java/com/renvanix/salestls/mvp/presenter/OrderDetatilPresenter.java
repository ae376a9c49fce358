/*
 * Shows a medical order's detail and lets the user cancel the order. loadOrderDetail fetches the
 * order by order id and item id and shows it on success. cancelOrder calls the model's
 * submitMedicalOrder with the same pair of ids and, on success, shows a toast and calls
 * loadOrderDetail again with those ids. Both methods compose their streams with RxTransformers
 * loading-dialog transformers built from the view and appManager, and both subscribe with
 * ErrorHandleSubscriber on errorHandler. cancelOrder also reads its loading text from application,
 * so that field must be set beforehand.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.contract.MedicalCreateOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderDetatilPresenter extends BasePresenter<MedicalCreateOrderContract.Model, MedicalCreateOrderContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public OrderDetatilPresenter(MedicalCreateOrderContract.Model model, MedicalCreateOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The ids are passed in the order orderId then itemId. Only a successful response reaches
     * showMedicalCreateOrder.
     */
    public void loadOrderDetail(String orderId, String itemId) {
        mModel.fetchMedicalCreateOrder(orderId, itemId)
                .compose(RxTransformers.<BaseResponse<MedicalCreateorderBean>>applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalCreateorderBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MedicalCreateorderBean> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<MedicalCreateorderBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showMedicalCreateOrder(response.getData());
                        }
                    }
                });
    }

    /**
     * The raw BaseResponse type is used because only isSuccess is read. Its loading text comes
     * from application.getString, which is evaluated after the model call has returned its
     * observable.
     */
    public void cancelOrder(String orderId,String itemId) {
        mModel.submitMedicalOrder(orderId, itemId)
                .compose(RxTransformers.<BaseResponse>applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.cancel_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse response) {
                        // The reload runs in a new subscription from inside this onNext. It
                        // therefore opens its own loading dialog while the cancel stream is still
                        // finishing, and an unsuccessful cancel triggers neither the toast nor the
                        // reload.
                        if (response.isSuccess()) {
                            ToastHelper.showToast(R.string.order_cancel);
                            // reload the order so the cancelled state is shown
                            loadOrderDetail(orderId,itemId);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this, cancelOrder throws at application.getString and loadOrderDetail passes a
        // null appManager.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
