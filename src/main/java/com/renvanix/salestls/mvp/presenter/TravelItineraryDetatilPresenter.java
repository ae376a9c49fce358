/*
 * Loads an itinerary preview for an order and that preview's share link, each by order id. Both
 * requests follow one pattern: on success the response is logged as JSON and its data goes to the
 * view. Otherwise the server's message is shown, and Rx errors are left to the base handler.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.PreviewBean;
import com.renvanix.salestls.mvp.contract.PreviewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TravelItineraryDetatilPresenter extends BasePresenter<PreviewContract.Model, PreviewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TravelItineraryDetatilPresenter(PreviewContract.Model model, PreviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载行程单
     */
    public void loadItinerary(String orderId) {
        // The PreviewBean from a successful response goes to showPreview as is.
        mModel.fetchPreview(orderId)
            .compose(RxTransformers.applyLoading(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<PreviewBean>>(mErrorHandler) {

                @Override
                public void onNext(BaseResponse<PreviewBean> response) {
                    handleItinerary(response);
                }

                public void handleItinerary(BaseResponse<PreviewBean> response) {
                    if (response.isSuccess()) {
                        // The whole response, message included, is written as JSON to the debug
                        // log before display.
                        com.jess.arms.utils.LogUtils.debugInfo(new com.google.gson.Gson().toJson(response));
                        mRootView.showPreview(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }
            });
    }

    /**
     * Only the URL string from the ShareLinkBean reaches the view; a successful response with null
     * data would throw at getUrl.
     */
    public void loadShareLink(String orderId) {
        mModel.fetchPreviewShareLink(orderId)
            .compose(RxTransformers.applyLoading(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareLinkBean>>(mErrorHandler) {

                @Override
                public void onNext(BaseResponse<ShareLinkBean> response) {
                    handleShareLink(response);
                }

                public void handleShareLink(BaseResponse<ShareLinkBean> response) {
                    if (response.isSuccess()) {
                        com.jess.arms.utils.LogUtils.debugInfo(new com.google.gson.Gson().toJson(response));
                        mRootView.showShareLink(response.getData().getUrl());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }
            });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected collaborators are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
