/*
 * Fetches one customer's details and toggles whether that customer is followed. loadCustomerDetail
 * shows a loading dialog through appManager and passes the data to showCardCustomerDetails on
 * success. setFollowed uses applyLoading and reports the new state to showFollowState. Both
 * subscribe with an ErrorHandleSubscriber on errorHandler, and their onError overrides only call
 * the base handler.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.bean.CardCustomerDetailsBean;
import com.renvanix.teamkit.mvp.contract.CardCustomerContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * B卡中客户详情
 */
public class BCardCustomDetatilPresenter extends BasePresenter<CardCustomerContract.CardCustomerModel, CardCustomerContract.CardCustomerView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public BCardCustomDetatilPresenter(CardCustomerContract.CardCustomerModel model, CardCustomerContract.CardCustomerView rootView) {
        super(model, rootView);
    }

    /**
     * 加载客户详情
     *
     * @param cstId 客户id
     */
    public void loadCustomerDetail(String cstId) {
        mModel.getCardCustomerDetails(cstId).compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CardCustomerDetailsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CardCustomerDetailsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showCardCustomerDetails(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 添加或取消关注   add 关注，remove取消关注
     *
     * @param isFollowed
     * @param cstId      客户id
     */
    public void setFollowed(final boolean isFollowed, String cstId) {
        // The flag becomes the action string: true sends "add", false sends "remove". isFollowed
        // is final so the anonymous subscriber can read it in onNext.
        mModel.updateCustomerAction(isFollowed ? "add" : "remove", cstId).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The view is updated only after a successful reply, so a failed or
                            // unsuccessful request makes no showFollowState call.
                            mRootView.showFollowState(isFollowed);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so the presenter no longer holds the error handler,
        // Application or helpers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
