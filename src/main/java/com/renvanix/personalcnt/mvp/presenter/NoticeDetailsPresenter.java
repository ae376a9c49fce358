/*
 * Sends two kinds of notice requests through the model and reports each outcome to a view
 * callback. getNotices and loadMoreNotices make the same fetchNoticeList call and differ only in
 * whether success goes to onNoticesLoaded or onMoreNoticesLoaded, so the caller picks the handling
 * by which method it calls. readAllNotices and readNotice likewise share fetchNoticeUnread with
 * the same arguments and differ only in the callback. Each request is composed with
 * applyLoading(mRootView) and subscribed with mErrorHandler, and a non-success response shows its
 * message instead.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Team notices: pages of the list (newest first, by the last message id) and marking one or all read.
 */
public class NoticeDetailsPresenter extends BasePresenter<NoticeTotalDetailContract.Model, NoticeTotalDetailContract.View> {
    /**
     * onDestroy clears these four after the base teardown; mErrorHandler is the handler every
     * subscriber below is built with.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NoticeDetailsPresenter(NoticeTotalDetailContract.Model model, NoticeTotalDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * All four arguments go unchanged to fetchNoticeList; a successful BaseResponse is handed
     * whole to onNoticesLoaded.
     */
    public void getNotices(int type, String opType, int msgId, int pageSize) {
        mModel.fetchNoticeList(type, opType, msgId, pageSize)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoticeTotalBean>>(mErrorHandler) {
                    // No onError override, so a thrown error is handled only by mErrorHandler and
                    // the view gets no callback for it.
                    @Override
                    public void onNext(BaseResponse<NoticeTotalBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onNoticesLoaded(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request as getNotices; only the success callback differs, so the view can tell a
     * further page from the first one.
     */
    public void loadMoreNotices(int type, String opType, int msgId, int pageSize) {
        mModel.fetchNoticeList(type, opType, msgId, pageSize)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoticeTotalBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoticeTotalBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onMoreNoticesLoaded(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void readAllNotices(int type, int msgId) {
        mModel.fetchNoticeUnread(type, msgId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onAllNoticesRead();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Identical request to readAllNotices; which view callback fires depends only on which method
     * was called, not on type or msgId.
     */
    public void readNotice(int type, int msgId) {
        mModel.fetchNoticeUnread(type, msgId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onNoticeRead();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
