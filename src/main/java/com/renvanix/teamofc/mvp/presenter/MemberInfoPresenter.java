/*
 * Shows and edits a team member's business card. loadMemberInfo fetches the card for a uid and
 * passes it to the view, and updateMemberInfo sends a new position for a uid and tells the view on
 * success. refreshMemberInfo requests the current user's own card but does nothing with the reply.
 * All three use the loading-dialog transformer and errorHandler, and a non-success response is
 * ignored without a message.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.user.UserBusinessCardBean;
import com.renvanix.teamofc.mvp.contract.UserBusinessCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 团队成员详情
 */
public class MemberInfoPresenter extends BasePresenter<UserBusinessCardContract.Model, UserBusinessCardContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MemberInfoPresenter(UserBusinessCardContract.Model model, UserBusinessCardContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these means no request method should run after onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void loadMemberInfo(@NonNull String uid) {
        mModel.fetchBusinessCard(uid)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBusinessCardBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBusinessCardBean> response) {
                        handleMemberInfo(response);
                    }

                    public void handleMemberInfo(BaseResponse<UserBusinessCardBean> response) {
                        // A refused response shows nothing, and the view gets no data.
                        if (response.isSuccess()) {
                            mRootView.showBusinessCard(response.getData());
                        }
                    }
                });
    }

    /**
     * The argument order is position first, then uid, in the same order as the model call.
     */
    public void updateMemberInfo(String asPosition, String uid) {
        mModel.updateBusinessCard(asPosition, uid)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleUpdateResult(response);
                    }

                    public void handleUpdateResult(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The view only gets a signal; it must reload the card itself if it
                            // needs fresh data.
                            mRootView.onUpdated();
                        }
                    }
                });
    }

    public void refreshMemberInfo() {
        // Only the loading dialog and error handling are visible to the user here, because the
        // success branch does nothing.
        mModel.fetchSelfCard()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleRefreshResult(response);
                    }

                    // The response is not used
                    public void handleRefreshResult(BaseResponse response) {
                    }
                });
    }
}
