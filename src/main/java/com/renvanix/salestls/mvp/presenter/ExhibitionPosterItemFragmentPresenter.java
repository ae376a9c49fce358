/*
 * Loads the list of posters of one type through the model's fetchPosterList and shows it. The
 * request is wrapped with applyLoadingDialog using the view and appManager. It is subscribed with
 * an ErrorHandleSubscriber built on errorHandler. A successful response's list goes to
 * showPosterList, and any other response's message goes to showMessage. When the stream completes,
 * the view's hideLoading is also called.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.PosterListBean;
import com.renvanix.salestls.mvp.contract.PosterListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 文件描述：展业海报列表 presenter
 */

public class ExhibitionPosterItemFragmentPresenter extends BasePresenter<PosterListContract.Model, PosterListContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ExhibitionPosterItemFragmentPresenter(PosterListContract.Model model, PosterListContract.View view) {
        super(model, view);
    }

    public void loadPosterList(String type) {
        // The type argument is passed to the model unchanged and selects which posters are
        // fetched.
        mModel.fetchPosterList(type)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // The data is treated as a List of PosterListBean without any runtime type
                    // check.
                    public void handleResponse(BaseResponse<List<PosterListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showPosterList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base completion runs first, then hideLoading; under RxJava's
                        // contract onComplete never follows onError, so this extra hideLoading
                        // call happens only when the stream ends normally.
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the held references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
