/*
 * Loads the recent share list for an id and type. loadRecentShares asks the model, runs the stream
 * through the loading transformer with the root view, and, when the response succeeds, gives the
 * list to the view together with the requested id. Errors go both to the injected RxErrorHandler,
 * through the base subscriber, and to the view's showError. The four package-visible fields are
 * injected after construction and cleared in onDestroy.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.bean.RecentShareBean;
import com.renvanix.teamkit.mvp.contract.RecentShareContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Describe 最近分享
 */

public class RecentSharePresenter extends BasePresenter<RecentShareContract.RecentShareModel, RecentShareContract.RecentShareView> {
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    public RecentSharePresenter(RecentShareContract.RecentShareModel model, RecentShareContract.RecentShareView rootView) {
        super(model, rootView);
    }

    /**
     * 获取最近分享列表
     */
    public void loadRecentShares(String id, String type) {
        mModel.getRecentShares(id, type)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RecentShareBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RecentShareBean>> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<List<RecentShareBean>> response) {
                        if (response.isSuccess()) {
                            // The id captured from the call is passed back with the list, not an
                            // id taken from the response.
                            mRootView.showRecentShares(id, response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first, then the view gets the same throwable.
                        super.onError(t);
                        mRootView.showError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
