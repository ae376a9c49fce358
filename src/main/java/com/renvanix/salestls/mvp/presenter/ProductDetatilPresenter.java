/*
 * Drives the product detail screen: it loads the detail and its share link, toggles the product's
 * collection, adds the product to or removes it from the business card, and changes its number.
 * Every request shows a loading dialog through the view and appManager and is subscribed with the
 * injected errorHandler. Successful state changes also post an event on the default EventBus for
 * subscribers elsewhere: ProductDetatilEvent after a collection toggle, ProductRecommmonEvent
 * after a card change, and ProductNumChangeEvent after a number change. Unsuccessful responses are
 * shown with showMessage.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.entity.event.ProductRecommmonEvent;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.ProductDetatilBean;
import com.renvanix.salestls.mvp.contract.ProductDetailContract;
import com.renvanix.salestls.mvp.event.ProductDetatilEvent;
import com.renvanix.salestls.mvp.event.ProductNumChangeEvent;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 产品详情
 */

public class ProductDetatilPresenter extends BasePresenter<ProductDetailContract.Model, ProductDetailContract.View> {

    /**
     * 产品详情
     * 产品详情点赞  收藏 分享
     * 添加到名片
     */

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    /**
     * Passed with the view to every loading dialog transformer in this class.
     */
    @Inject
    AppManager appManager;//用于管理所有activity


    @Inject
    public ProductDetatilPresenter(ProductDetailContract.Model model, ProductDetailContract.View rootView) {
        super(model, rootView);
    }

    //产品详情
    public void loadProductDetail(String productId) {
        // The view receives only the data; before that, the whole response is logged as JSON
        // through Gson.
        mModel.fetchProductDetail(productId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }


                    public void handleResponse(BaseResponse<ProductDetatilBean> response) {
                        if (response.isSuccess()) {
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(response));
                            mRootView.showProductDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    //    收藏点赞
    public void toggleCollection(int status, String productId) {
        // status 0 sends save and any other value sends cancel, so 1 and 2 both cancel; on success
        // the view gets back the same status that was passed in, not the new state.
        mModel.submitProductDetailActionExtended(status == 0 ? "save" : "cancel", "1", productId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {

                            mRootView.showProductActionStatus(status);
                            // Posted only on success and after the view update, so listeners hear
                            // of the change after this screen has shown it.
                            EventBus.getDefault().post(new ProductDetatilEvent());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    //分享链接
    public void loadShareLink(String productId) {
        mModel.fetchProductShareLink(productId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }


                    public void handleResponse(BaseResponse<ShareLinkBean> response) {
                        if (response.isSuccess()) {
                            // Only the URL goes to the view; a successful response must carry
                            // non-null data, or this line throws.
                            mRootView.showProductShareLink(response.getData().getUrl());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 添加到名片
     * 1:添加到名片中
     * 其他: 取消添加
     */
    public void toggleProductAction(int state, String productId) {
        mModel.submitProductAction(state, productId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The view is notified and the event is posted before the toast,
                            // whatever the state.
                            mRootView.showProductActionDone();
                            EventBus.getDefault().post(new ProductRecommmonEvent());

                            // state 1 counts as added and gets a top toast; any other value, such
                            // as 0, counts as a removal and gets the success toast.
                            if (state == 1) {
                                ToastHelper.showTopToast(R.string.added_to_business_card);

                            } else {
                                ToastHelper.showSuccessToast(R.string.cancel_success);

                            }

                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void changeProductNum(String productId, String productNum) {
        // productNum is sent as the String it arrived as; no parsing or range check happens here.
        mModel.submitProductDetailAction(productId, productNum)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the view is not called directly; it learns of the change
                            // only by subscribing to ProductNumChangeEvent.
                            EventBus.getDefault().post(new ProductNumChangeEvent());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so no request should start after this point.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
