/*
 * Adds and deletes banners and updates a banner's status for the BannerContract view. Each method
 * sends one model call through an RxTransformers transformer and an ErrorHandleSubscriber on
 * errorHandler, then turns the response's success flag into a view callback. Add and delete show
 * the response's msg on failure, while a failed status update calls showBannerError with no
 * message. deleteBanner also reads application for its progress text and shows a toast itself on
 * success.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.carousemap.AddBannerParam;
import com.renvanix.teamofc.mvp.contract.BannerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SeetingCarouselMapPresenter extends BasePresenter<BannerContract.Model, BannerContract.View> {
    RxErrorHandler errorHandler;
    /**
     * deleteBanner reads the progress text through this, so it must be set before that method is
     * called.
     */
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SeetingCarouselMapPresenter(BannerContract.Model model, BannerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The dialog transformer wraps the request; on success the view is only told through
     * showBannerAdded and receives no data from the response.
     */
    public void addBanner(AddBannerParam bannerParam) {
        mModel.addBanner(bannerParam)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleAdd(o);
                    }

                    public void handleAdd(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showBannerAdded();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * application.getString runs while the chain is being built, before subscribe, so application
     * must be non-null when this method is called.
     */
    public void deleteBanner(int id) {
        mModel.deleteBanner(id)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.now_deleting_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleDelete(o);
                    }

                    public void handleDelete(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The success toast is shown here, from the presenter, before the view
                            // is told through showBannerRemoved.
                            ToastHelper.showSuccessToast(R.string.delete_successful);
                            mRootView.showBannerRemoved();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * id is passed as text here, while deleteBanner takes an int; on failure showBannerError is
     * called, so the response's msg is not shown for this request.
     */
    public void updateBannerStatus(String id) {
        mModel.updateBannerStatus(id)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleStatus(o);
                    }

                    public void handleStatus(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showBannerUpdated();
                        } else {
                            mRootView.showBannerError();
                        }
                    }
                });
    }

    /**
     * Also clears application, which deleteBanner needs, so no delete can start after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
