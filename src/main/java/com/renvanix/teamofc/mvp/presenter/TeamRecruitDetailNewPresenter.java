/*
 * Drives the newer recruit detail screen: loading a recruit by id and source, fetching share info
 * and an applet QR code, and cancelling a recruit. Each method sends one model request and adds
 * either the loading-dialog transformer with the AppManager or the plain loading transformer. It
 * then subscribes with an error-handling subscriber that casts the raw emission. Success calls the
 * matching view method, and a failed response shows the server's message. Injected helpers are
 * released in onDestroy.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.RecruitDetailNewBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.SharedBean;
import com.renvanix.teamofc.mvp.bean.recruit.AppletQRCodeBean;
import com.renvanix.teamofc.mvp.contract.RecruitDetailNewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeamRecruitDetailNewPresenter extends BasePresenter<RecruitDetailNewContract.Model, RecruitDetailNewContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TeamRecruitDetailNewPresenter(RecruitDetailNewContract.Model model, RecruitDetailNewContract.View view) {
        super(model, view);
    }

    /**
     * On success the whole BaseResponse, not just its data, is handed to showRecruitDetailNew.
     * source is sent with the request and also steers the error handling below.
     */
    public void applyRecruit(int id, String source) {
        mModel.requestRecruitDetailNew(id, source)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<RecruitDetailNewBean>) o);
                    }

                    public void handleResponse(BaseResponse<RecruitDetailNewBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showRecruitDetailNew(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // When the screen was opened with source "message", a request error closes
                        // it through killMyself after the base handler runs. The null check keeps
                        // a missing source from throwing, and any other source leaves the screen
                        // open. hideLoading in onComplete does not run on this path, because
                        // RxJava ends a stream with a single terminal event.
                        if (source != null && source.equals("message")){
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * position is not sent to the server. It comes back with the share data so the view knows
     * which item the share belongs to.
     */
    public void loadSharedInfo(String recruitId,int position) {
        mModel.requestSharedInfoNew(recruitId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<SharedBean>) o);
                    }

                    public void handleResponse(BaseResponse<SharedBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showSharedInfoNew(response.getData(),position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The throwable is logged after the base handler; the view gets no
                        // callback on this path.
                        Log.d("000",throwable.toString());
                    }
                });
    }

    public void loadQRCode(String mRecruitId) {
        mModel.requestAppletQRCode(mRecruitId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<AppletQRCodeBean>) o);
                    }

                    public void handleResponse(BaseResponse<AppletQRCodeBean> response) {
                        if (response.isSuccess()) {
                            // Only the code image URL from the data is passed to the view, not the
                            // whole bean.
                            mRootView.showQRCodeUrl(response.getData().getsAppletCodeImg());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    public void cancelRecruit(String id) {
        mModel.cancelRecruitNew(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the view resets its detail display and stays open.
                            mRootView.resetRecruitDetailNew();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter of a destroyed screen holds no helper
        // references.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
