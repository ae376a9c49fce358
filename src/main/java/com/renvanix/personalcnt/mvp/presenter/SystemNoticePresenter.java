/*
 * Drives a notice screen by turning model observables into view callbacks. getNotices and
 * getMoreNotices make the same fetchNoticeTotal request with the same arguments. They differ in
 * that a successful response goes to showNoticeTotal or to showNoticeList, and only getMoreNotices
 * calls hideLoading when the request completes. readNotices and readNotice both request
 * fetchNoticeUnread and log errors. readNotices calls showLoading itself, uses the loading-dialog
 * transformer with mAppManager, and reports onReadAll. readNotice uses the plain loading
 * transformer and reports onReadNotice. The four framework fields are assigned after construction
 * and cleared in onDestroy.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SystemNoticePresenter extends BasePresenter<NoticeTotalContract.Model,NoticeTotalContract.View> {


    /**
     * The constructor leaves these unset; they are assigned from outside after construction. Each
     * request method reads mErrorHandler when it builds its subscriber, and readNotices also reads
     * mAppManager.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SystemNoticePresenter(NoticeTotalContract.Model model, NoticeTotalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy runs before the fields are cleared. A request method called after this point
     * would build its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The raw BaseResponse from onNext is handed to a typed handleResponse, so the payload is
     * treated as NoticeTotalBean without a check. A response whose isSuccess is false is ignored
     * and reaches no view callback. Transport errors go to ErrorHandleSubscriber, which received
     * mErrorHandler.
     */
    public void getNotices(int type, String typestatus, Integer status, int lastId){
        mModel.fetchNoticeTotal(type,status,lastId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<NoticeTotalBean> response) {
                        if (response.isSuccess()){
                            mRootView.showNoticeTotal(response);
                        }
                    }

                    // Unlike getMoreNotices, completion here only defers to the superclass and
                    // does not call hideLoading itself.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * The request is identical to getNotices. Only the view callback differs: showNoticeList
     * instead of showNoticeTotal. This lets the view treat the result as a further page rather
     * than the first one.
     */
    public void getMoreNotices(int type, String typestatus, Integer status, int lastId){
        mModel.fetchNoticeTotal(type,status,lastId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<NoticeTotalBean> response) {
                        if (response.isSuccess()){
                            mRootView.showNoticeList(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only when the stream completes normally. If it ends with an error,
                        // this hideLoading call is skipped.
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * showLoading is called before the request is built, and the stream is then wrapped with
     * applyLoadingDialog, which needs mAppManager. Calling this after onDestroy passes a null
     * manager.
     */
    public void readNotices(int type, Integer status) {

        mRootView.showLoading();

        mModel.fetchNoticeUnread(type, status)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Reported only when isSuccess is true. A failed response leaves the
                            // view without a read-all notice.
                            mRootView.onReadAll();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    // super.onError runs first so the shared error handler sees the failure, and
                    // the throwable is then logged under TAG. onComplete does not run on this
                    // path, so hideLoading is skipped.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        com.jess.arms.utils.LogUtils.debugInfo(TAG, "t====" + t);

                    }
                });
    }

    /**
     * Sends the same fetchNoticeUnread request as readNotices. It shows no loading of its own
     * beyond applyLoading, uses no app manager, and on success calls onReadNotice instead of
     * onReadAll.
     */
    public void readNotice(int type, Integer status) {

        mModel.fetchNoticeUnread(type, status)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onReadNotice();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        com.jess.arms.utils.LogUtils.debugInfo(TAG, "t====" + t);

                    }
                });
    }


}
