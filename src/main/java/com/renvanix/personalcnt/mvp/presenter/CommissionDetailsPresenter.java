/*
 * Loads two paged lists for one screen, commission records and extract records, each selected by a
 * time flag and a page number. Both methods call the model, wrap the observable in a loading
 * transformer, and pass a successful response's list to the view together with the caller's type
 * string. The type is never sent to the model; it is only returned alongside the data. On failure
 * the error handler runs first and then the view's showError. On normal completion the loading
 * indicator is hidden.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.CommissionDetailsItemBean;
import com.renvanix.personalcnt.mvp.bean.ExtractDetailsItemBean;
import com.renvanix.personalcnt.mvp.contract.CommissionDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommissionDetailsPresenter extends BasePresenter<CommissionDetailsContract.Model, CommissionDetailsContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public CommissionDetailsPresenter(CommissionDetailsContract.Model model,
                                      CommissionDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses the dialog loader tied to appManager, while loadExtractDetails uses applyLoading with
     * the view only. The response data is cast to a list without any check, and a successful
     * response with null data is still passed to the view.
     */
    public void loadCommissionDetails(String timeFlag, int page, String type) {
        mModel.fetchCommissionDetails(timeFlag, page).compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<CommissionDetailsItemBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showCommissionDetails(response.getData(), type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before showError, so the error handler deals with the
                        // failure before the view shows it.
                        super.onError(e);
                        mRootView.showError(e);
                    }

                    @Override
                    public void onComplete() {
                        // RxJava does not call onComplete after onError, so this hide runs only
                        // when the request finishes normally.
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Follows the same flow as loadCommissionDetails but calls fetchExtractDetails and uses
     * applyLoading, which takes no app manager. For example, ("month", 2, "b") requests page 2 for
     * "month" and, on success, calls showExtractDetails(list, "b").
     */
    public void loadExtractDetails(String timeFlag, int page, String type) {
        mModel.fetchExtractDetails(timeFlag, page).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<ExtractDetailsItemBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showExtractDetails(response.getData(), type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
