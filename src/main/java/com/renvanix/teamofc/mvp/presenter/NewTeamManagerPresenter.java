/*
 * Requests a user's info by target id and shows it in the view, with a loading dialog wrapped
 * around the request. A successful response goes to showUserInfo, and an unsuccessful one shows
 * its msg. When the stream completes, clearUserInfo and then hideLoading are called on the view.
 * On a stream error neither runs, and the error goes to the RxErrorHandler.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.contract.UserInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewTeamManagerPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewTeamManagerPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    public void requestUserInfo(String targetId) {

        mModel.requestUserInfo(targetId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> userBeanBaseResponse) {

                        if (userBeanBaseResponse.isSuccess()){
                            if (userBeanBaseResponse != null){
                                mRootView.showUserInfo(userBeanBaseResponse.getData());
                            }
                        }else {
                            mRootView.showMessage(userBeanBaseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Nothing beyond the base handling, so this class calls no hideLoading or
                        // clearUserInfo when the stream fails.
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        // Because onComplete follows onNext for the same request, clearUserInfo is
                        // called after showUserInfo has already received the data.
                        super.onComplete();
                        mRootView.clearUserInfo();
                        mRootView.hideLoading();
                    }

                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
