/*
 * Drives a medical order form. loadReserveInfo fetches reservation info for an item, and
 * submitOrder creates an order from the item id and a JSON parameter string. Both compose their
 * streams with RxTransformers loading-dialog transformers built from the view and appManager, and
 * both subscribe with ErrorHandleSubscriber on errorHandler. Each handleResponse forwards data to
 * the view only on success. submitOrder also reads a loading text from application, so application
 * and appManager must be set before it is called and must not have been cleared by onDestroy.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.bean.MedicalReserveInfoBean;
import com.renvanix.salestls.mvp.contract.MedicalOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalFillOrderPresenter extends BasePresenter<MedicalOrderContract.Model, MedicalOrderContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public MedicalFillOrderPresenter(MedicalOrderContract.Model model, MedicalOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The item id is forwarded as is, and only a successful response calls showMedicalReserveInfo.
     * Unsuccessful responses are dropped without a view call.
     */
    public void loadReserveInfo(String itemId) {
        mModel.fetchMedicalReserveInfo(itemId)
                .compose(RxTransformers.<BaseResponse<MedicalReserveInfoBean>>applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalReserveInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MedicalReserveInfoBean> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<MedicalReserveInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showMedicalReserveInfo(response.getData());
                        }
                    }
                });
    }

    /**
     * jsonParam is passed to createMedicalOrder as an unparsed string. The loading text comes from
     * application.getString, which is evaluated after the model has built its observable but
     * before subscribe. So if application is null, a NullPointerException is thrown at that point
     * and nothing is subscribed.
     */
    public void submitOrder(String itemId,String jsonParam) {
        mModel.createMedicalOrder(itemId,jsonParam)
                .compose(RxTransformers.<BaseResponse<MedicalCreateorderBean>>applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MedicalCreateorderBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MedicalCreateorderBean> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<MedicalCreateorderBean> response) {
                        // Only a successful create reaches showMedicalOrderCreated with the
                        // returned order bean. A failed create shows nothing from this handler.
                        if (response.isSuccess()) {
                            mRootView.showMedicalOrderCreated(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, submitOrder throws as soon as it reaches application.getString.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
