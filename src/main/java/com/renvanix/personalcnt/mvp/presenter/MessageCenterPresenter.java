/*
 * Presenter whose single request loads the message-centre summary. The model's observable is
 * composed with RxTransformers.applyLoading for the view, and an ErrorHandleSubscriber built with
 * mErrorHandler receives the answer. A successful MessageCenterMainBean is passed whole to the
 * view, while an unsuccessful one shows only the server's message. The presenter keeps no copy of
 * the data, so each call requests it again.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.MessageCenterMainBean;
import com.renvanix.personalcnt.mvp.contract.MessageCenterContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Message centre: loads the unread summary of system notices, team notices and reminders.
 */
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {
    /**
     * No code shown assigns these four references. onDestroy sets each one to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * mErrorHandler is read when this subscribes, so after onDestroy the subscriber would get
     * null. Only a response reporting success reaches showMessageCenter.
     */
    public void loadMessageCenter() {
        mModel.fetchMessageCenter()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageCenterMainBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageCenterMainBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showMessageCenter(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
