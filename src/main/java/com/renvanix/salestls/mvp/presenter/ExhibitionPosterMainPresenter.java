/*
 * Requests the exhibition poster title list from the model and passes the result to the view.
 * loadPosterTitles subscribes to the model's observable through an ErrorHandleSubscriber built
 * from errorHandler. Each emitted BaseResponse is routed by the subscriber's handleResponse to
 * either the list display or the message display. None of the four fields is assigned in this
 * class, and onDestroy sets all of them to null.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.PosterTitleBean;
import com.renvanix.salestls.mvp.contract.PosterTitleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ExhibitionPosterMainPresenter extends BasePresenter<PosterTitleContract.Model, PosterTitleContract.View> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public ExhibitionPosterMainPresenter(PosterTitleContract.Model model, PosterTitleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call builds and subscribes a new stream, with RxTransformers.applyLoading composed in
     * using the view. Calling it twice leaves two independent subscriptions, each of which updates
     * the view.
     */
    public void loadPosterTitles() {
        mModel.fetchPosterTitles()
                .compose(RxTransformers.<BaseResponse<List<PosterTitleBean>>>applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PosterTitleBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PosterTitleBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<PosterTitleBean>> response) {
                        // For every response the view gets exactly one call: the data list when
                        // isSuccess is true, otherwise the text from getMsg.
                        if (response.isSuccess()) {
                            mRootView.showPosterTitles(response.getData());
                        } else mRootView.showMessage(response.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy, so the presenter keeps no reference to
        // them once the view is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
