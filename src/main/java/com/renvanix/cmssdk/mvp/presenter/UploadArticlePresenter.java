/*
 * Sends a URL through the UrlCheckContract model, either to check it or to report it. Each request
 * is wrapped in the loading-dialog transformer from RxTransformers, and errors are routed to the
 * stored RxErrorHandler while successful emissions go to the view. Both request methods read
 * rxErrorHandler and appManager, which are package-private fields set after construction and
 * cleared in onDestroy, so requests rely on them being set between those two points.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.bean.UrlCheckBean;
import com.renvanix.cmssdk.mvp.contract.UrlCheckContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter that checks an article URL and reports it through UrlCheckContract's Model and View.
 */
public class UploadArticlePresenter extends BasePresenter<UrlCheckContract.Model, UrlCheckContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, so errors from a request are handled here instead of
     * reaching onNext.
     */
    RxErrorHandler rxErrorHandler;
    /**
     * Passed to RxTransformers.applyLoadingDialog together with the view for every request made by
     * this presenter.
     */
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public UploadArticlePresenter(UrlCheckContract.Model model, UrlCheckContract.View rootView) {
        super(model, rootView);
    }

    public void checkArticleUrl(String url) {
        // The emitted item is cast to BaseResponse<UrlCheckBean>, and only a successful response
        // reaches the view. When isSuccess() is false, no view method is called.
        mModel.checkUrl(url)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {

                    @Override
                    public void onNext(Object o) {
                        handleCheckResult((BaseResponse<UrlCheckBean>) o);
                    }

                    public void handleCheckResult(BaseResponse<UrlCheckBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showUrlCheck(baseResponse.getData());
                        }

                    }
                });
    }

    public void uploadArticle(String url) {
        // Unlike checkArticleUrl, both outcomes reach the view: success calls onArticleUploaded,
        // and any other response calls onArticleUploadFailed.
        mModel.reportUrl(url)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {

                    @Override
                    public void onNext(Object o) {
                        handleUploadResult((BaseResponse) o);
                    }

                    public void handleUploadResult(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onArticleUploaded();
                        } else {
                            mRootView.onArticleUploadFailed();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After it, the four references are nulled, so this
        // presenter no longer holds the handler, app manager, image loader or Application.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
