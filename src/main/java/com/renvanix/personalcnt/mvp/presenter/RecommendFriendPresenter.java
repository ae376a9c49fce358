/*
 * Loads invitation information and shows it on the view. A loading indicator runs during the
 * request, and failures are sent to the injected RxErrorHandler. Besides teardown, this is its
 * only operation.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.InviteInfoBean;
import com.renvanix.personalcnt.mvp.contract.InviteInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecommendFriendPresenter extends BasePresenter<InviteInfoContract.Model, InviteInfoContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public RecommendFriendPresenter(InviteInfoContract.Model model, InviteInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * -------------------------------------------------
     * 获取邀请信息
     * --------------------------------------------------
     */
    public void loadInviteInfo() {
        // Takes no arguments. The view is updated only when the response succeeds and carries
        // data, so a success with no data leaves it unchanged.
        mModel.fetchInviteInfo()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The raw BaseResponse is passed to the typed helper, so getData() is cast
                        // to InviteInfoBean only when it is handed to the view.
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<InviteInfoBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData()!=null) {
                            mRootView.showInviteInfo(baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Releases the injected references once the base teardown has run.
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
