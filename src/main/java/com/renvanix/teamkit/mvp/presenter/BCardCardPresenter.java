/*
 * Loads the user's business card and share link and removes the card, each through the
 * UserCardModel. All three methods wrap the request with RxTransformers.applyLoading on the view
 * rather than a loading dialog. They subscribe through an ErrorHandleSubscriber on errorHandler. A
 * successful reply hands its data or a removal notice to the view; an unsuccessful one is ignored.
 * The package-private fields are never assigned here and are nulled in onDestroy.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.bean.UserBusinessCardBean;
import com.renvanix.teamkit.mvp.contract.UserCardContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * B卡中个人名片
 */
public class BCardCardPresenter extends BasePresenter<UserCardContract.UserCardModel, UserCardContract.UserCardView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Not passed to any call in this class, since applyLoading takes only the view; it is still
     * cleared in onDestroy.
     */
    com.jess.arms.integration.AppManager appManager;

    public BCardCardPresenter(UserCardContract.UserCardModel model, UserCardContract.UserCardView rootView) {
        super(model, rootView);
    }

    /**
     * 加载B卡中个人名片
     */
    public void loadCard(){
        mModel.getUserCard().compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBusinessCardBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBusinessCardBean> response) {
                        if (response.isSuccess()) {

                            // Serializes the whole response with a fresh Gson just for debug
                            // logging before the data reaches the view.
                            com.jess.arms.utils.LogUtils.debugInfo(new com.google.gson.Gson().toJson(response));
                            mRootView.showUserCard(response.getData());
                        }
                    }
                });
    }

    /**
     * 加载分享链接
     */
    public void loadShareLink(){
        mModel.getShareLink().compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareLinkBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareLinkBean> response) {
                        if (response.isSuccess()) {

                            com.jess.arms.utils.LogUtils.debugInfo(new com.google.gson.Gson().toJson(response));

                            mRootView.showError(response.getData().getUrl());

                        }
                    }
                });
    }

    /**
     * 下架个人名片信息
     *
     * @param id  名片的id
     */
    public void removeCard(String id){
        // On success the view is told through onCardRemoved; nothing is reloaded here.
        mModel.shareUserCard(id).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onCardRemoved();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding these references once the
        // view is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
