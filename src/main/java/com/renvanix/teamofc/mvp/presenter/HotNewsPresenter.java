/*
 * Loads the hot news list for a view through HomeNewsContract.Model and shows it on success. The
 * request uses the plain applyLoading transformer, with errors routed to errorHandler. The
 * subscriber hides the loading itself on completion, and onDestroy clears the four shared fields.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.HomeNewsBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.contract.HomeNewsContract;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 热点新闻 Presenter
 */
public class HotNewsPresenter extends BasePresenter<HomeNewsContract.Model, HomeNewsContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HotNewsPresenter(HomeNewsContract.Model model, HomeNewsContract.View view) {
        super(model, view);
    }

    /**
     * No argument is needed; the model decides which news to fetch.
     */
    public void loadHotNews() {
        mModel.fetchHomeNews()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeNewsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeNewsBean>> response) {
                        handleHotNews(response);
                    }

                    public void handleHotNews(BaseResponse<List<HomeNewsBean>> response) {
                        // A non-success response is dropped without showing any message, and the
                        // loading is still hidden in onComplete.
                        if (response.isSuccess()) {
                            mRootView.showHomeNews(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden here only on completion. An error goes to the base
                        // handler and then to LogUtils.debugInfo with TAG.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first; this override only adds a debug line with
                        // the throwable.
                        super.onError(t);
                        LogUtils.debugInfo(TAG, "t====" + t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields means loadHotNews must not be called after onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
