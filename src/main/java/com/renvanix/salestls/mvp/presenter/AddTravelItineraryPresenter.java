/*
 * Sends a customer's itinerary list to the server through the model and reports the outcome to the
 * view. Each public method serializes PreviewBean.getList() to JSON with Gson and sends it with a
 * customer id, a travel id and a setting date. It then subscribes with an ErrorHandleSubscriber
 * built on errorHandler. saveItinerary and createItinerary call requestHoldCustomer, while
 * updateItinerary and modifyItinerary call requestHoldCustomerRecord. The four methods differ in
 * whether the ids and the date come from bean.getProfile() or from the arguments. On a successful
 * response all four go through notifySaveSuccess; on any other response the server's message is
 * shown.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.HoldCustomerBean;
import com.renvanix.salestls.mvp.bean.PreviewBean;
import com.renvanix.salestls.mvp.contract.HoldCustomerContract;
import com.renvanix.salestls.mvp.event.TravellChangeEvent;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 文件描述：添加出行行程presenter
 *
 */

public class AddTravelItineraryPresenter extends BasePresenter<HoldCustomerContract.Model, HoldCustomerContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber built below, so errors from the request streams go to
     * the base subscriber's handling with it; it is set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AddTravelItineraryPresenter(HoldCustomerContract.Model model, HoldCustomerContract.View view) {
        super(model, view);
    }

    /**
     * Reads the customer id, travel id and setting date from bean.getProfile(), so bean and its
     * profile must both be non-null; a null there throws here, before any request is made.
     */
    public void saveItinerary(PreviewBean bean) {
        // A new Gson serializes the list on each call, so an empty list is sent as "[]" and a null
        // list as "null"; String.valueOf turns the setting date into the string form the model
        // takes.
        mModel.requestHoldCustomer(bean.getProfile().getiCustomerId(), new Gson().toJson(bean.getList()), bean.getProfile().getiTravelId(), String.valueOf(bean.getProfile().getDtSettingDate()))
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The raw BaseResponse is handed to the typed handleResponse; the generic
                        // type is not checked at runtime, so the HoldCustomerBean data type is
                        // only assumed.
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<HoldCustomerBean> response) {
                        // Only a success flag leads to notifySaveSuccess; a failed response shows
                        // the server's message and posts no event.
                        if (response.isSuccess()) {
                            notifySaveSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls the same endpoint as saveItinerary, but the ids and the date come from the caller, so
     * only bean.getList() is read and the profile is not touched.
     */
    public void createItinerary(PreviewBean bean, String customerId, String travelId, String settingDate) {
        mModel.requestHoldCustomer(customerId, new Gson().toJson(bean.getList()), travelId, settingDate)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<HoldCustomerBean> response) {
                        if (response.isSuccess()) {
                            notifySaveSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses requestHoldCustomerRecord instead of requestHoldCustomer, and every identifying value
     * is supplied by the caller.
     */
    public void updateItinerary(PreviewBean bean, String customerId, String travelId, String settingDate) {
        mModel.requestHoldCustomerRecord(customerId, new Gson().toJson(bean.getList()), travelId, settingDate)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<HoldCustomerBean> response) {
                        if (response.isSuccess()) {
                            notifySaveSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Mixes sources: customerId is an argument, while the travel id and setting date are read from
     * bean.getProfile(), which therefore must be non-null.
     */
    public void modifyItinerary(PreviewBean bean, String customerId) {
        mModel.requestHoldCustomerRecord(customerId, new Gson().toJson(bean.getList()), bean.getProfile().getiTravelId(), String.valueOf(bean.getProfile().getDtSettingDate()))
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<HoldCustomerBean> response) {
                        if (response.isSuccess()) {
                            notifySaveSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs only from the success branches above: it shows the save_success toast, then posts a
     * TravellChangeEvent on the default EventBus so that any registered subscriber for that event
     * hears of the save.
     */
    private void notifySaveSuccess() {
        ToastHelper.showSuccessToast(R.string.save_success);
        EventBus.getDefault().post(new TravellChangeEvent());
    }

    @Override
    public void onDestroy() {
        // The BasePresenter teardown runs first, and then the four references this presenter holds
        // are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
