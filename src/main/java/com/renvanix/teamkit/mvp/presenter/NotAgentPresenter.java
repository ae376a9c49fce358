/*
 * Drives the card view for a user without an active card agent. loadCardDetail fetches the card
 * details and shows them. activateCardAgent calls the model's clearCardInfo and, on success, marks
 * the stored user with cardAgent 2 before telling the view. Both requests go through the loading
 * transformer with the root view and report errors through the injected RxErrorHandler. The four
 * package-visible fields are set by NotAgentPresenterMembersInjector after construction and reset
 * to null in onDestroy.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.contract.CardInfoContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Describe 未激活服务状态
 */

public class NotAgentPresenter extends BasePresenter<CardInfoContract.CardInfoModel, CardInfoContract.CardInfoView> {
    /**
     * Read when each request builds its subscriber, so it has to be injected before either load
     * method runs.
     */
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    public NotAgentPresenter(CardInfoContract.CardInfoModel model, CardInfoContract.CardInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 获取名片详情
     */
    public void loadCardDetail() {
        mModel.getCardInfo()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CardDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CardDetailBean> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<CardDetailBean> response) {
                        // Only a successful response reaches the view; otherwise nothing is shown.
                        if (response.isSuccess()) {
                            mRootView.showCardInfo(response.getData());
                        }
                    }

                    // Adds nothing to the base completion handling.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 激活名片代理
     */
    public void activateCardAgent() {
        // The request that activates the agent is the model's clearCardInfo. Its response carries
        // no typed data, so only isSuccess is checked.
        mModel.clearCardInfo()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The stored user is updated before the view is told, so
                            // onAgentChanged already sees cardAgent 2 in UserManager. A user
                            // must be present, since the result of getUserInfo is used without a
                            // null check.
                            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                            userInfoBean.setCardAgent(2);
                            UserManager.getInstance().setUserInfo(userInfoBean);
                            mRootView.onAgentChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped here, so neither load method should be called after
        // onDestroy.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
