/*
 * Adds and removes carousel banners through the model and reports each outcome to the view.
 * addBanner submits the whole AddBannerParam with dialog text from a string resource. removeBanner
 * sends only the banner id and uses the default loading-dialog transformer. Both subscribe with
 * ErrorHandleSubscriber, so transport errors go to rxErrorHandler and never reach the per-response
 * handlers. onDestroy clears the collaborator fields after the base cleanup.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.carousemap.AddBannerParam;
import com.renvanix.teamofc.mvp.contract.BannerActionContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddCarouselMapPresenter extends BasePresenter<BannerActionContract.Model,BannerActionContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddCarouselMapPresenter(BannerActionContract.Model model, BannerActionContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 添加Banner
     */
    public void addBanner(AddBannerParam addBannerParam) {
        // application must be set here because it supplies the dialog text, while removeBanner
        // does not read it.
        mModel.submitBanner(addBannerParam)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.add_to_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            mRootView.showBannerSaved();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 移除Banner
     */
    public void removeBanner(String bannerId) {
        mModel.removeBanner(bannerId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object object) {
                        handleRemoveResponse((BaseResponse) object);
                    }

                    public void handleRemoveResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            mRootView.showBannerDeleted();
                        } else {
                            // A failed removal shows no server message. The view is told
                            // showBannerLoaded instead, unlike the failure path of addBanner.
                            mRootView.showBannerLoaded();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after super.onDestroy, which releases the Application and handler
        // references. An addBanner call made afterwards would fail on the null application.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
