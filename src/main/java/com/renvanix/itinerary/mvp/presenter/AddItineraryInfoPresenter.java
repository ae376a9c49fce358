/*
 * Submits one of four kinds of itinerary entry (traffic, location, other, ready) through the model
 * and reacts to the server reply. Each add method passes its bean to the matching model create
 * call and wraps the stream in a loading dialog whose text comes from a string resource. It then
 * subscribes with an error-handling subscriber built from the injected RxErrorHandler. On success
 * it posts a RefreshListEvent on the default EventBus, then asks the view to close and finish; on
 * failure it shows the server message and leaves the screen open. The four fields below are set
 * after construction by the members injector, so the add methods depend on injection having run
 * and on onDestroy not having cleared them.
 */
package com.renvanix.itinerary.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.bean.CreateLocationItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateOtherItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateReadyItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateTrafficItineraryModel;
import com.renvanix.itinerary.mvp.contract.ItineraryCreateContract;
import com.renvanix.itinerary.mvp.event.RefreshListEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class AddItineraryInfoPresenter extends BasePresenter<ItineraryCreateContract.Model, ItineraryCreateContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber so stream errors go through the shared handler;
     * package-private so the injector in this package can assign it.
     */
    RxErrorHandler mErrorHandler;

    /**
     * Used here only to read the loading-dialog text resource in each add method.
     */
    Application mApplication;

    ImageLoader mImageLoader;

    /**
     * Passed with the view to the loading-dialog transformer.
     */
    AppManager mAppManager;

    /**
     * Model and view reach the base presenter as mModel and mRootView; the four fields above stay
     * null until the injector sets them.
     */
    public AddItineraryInfoPresenter(ItineraryCreateContract.Model model, ItineraryCreateContract.View rootView) {
        super(model, rootView);
    }

    //添加交通行程
    public void addTrafficItinerary(CreateTrafficItineraryModel trafficItineraryModel){
        // mApplication.getString runs while the chain is built, so the dialog text is resolved
        // before any request is sent.
        mModel.createTrafficItinerary(trafficItineraryModel).compose(RxTransformers.applyLoadingDialogWithText(mRootView,mAppManager,mApplication.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        // The subscriber is raw, so the item arrives as Object and is cast to
                        // BaseResponse before handling.
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The event carries no payload; it only signals that a list should
                            // refresh, and it is posted before the view is closed and finished.
                            EventBus.getDefault().post(new RefreshListEvent());
                            mRootView.close();
                            mRootView.killMyself();
                        }else {
                            // On failure nothing is posted and the screen stays open, so the same
                            // bean can be submitted again.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //添加地址行程
    public void addLocationItinerary(CreateLocationItineraryModel locationItineraryModel){
        // Same flow as addTrafficItinerary, but through createLocationItinerary.
        mModel.createLocationItinerary(locationItineraryModel)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,mAppManager,mApplication.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new RefreshListEvent());
                            mRootView.close();
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //添加其他行程
    public void addOtherItinerary(CreateOtherItineraryModel otherItineraryModel){
        // Same flow as addTrafficItinerary, but through createOtherItinerary.
        mModel.createOtherItinerary(otherItineraryModel)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,mAppManager,mApplication.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new RefreshListEvent());
                            mRootView.close();
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //===========ready   就绪=====================

    //添加就绪行程
    public void addReadyItinerary(CreateReadyItineraryModel readyItineraryModel){
        // Same flow as addTrafficItinerary, but through createReadyItinerary.
        mModel.createReadyItinerary(readyItineraryModel)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,mAppManager,mApplication.getString(R.string.submission_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse) baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new RefreshListEvent());
                            mRootView.close();
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup; an add call after this point
        // would fail when it reads mApplication.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
