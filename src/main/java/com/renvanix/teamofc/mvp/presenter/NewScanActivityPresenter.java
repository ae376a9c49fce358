/*
 * Fetches a user by target id through the model, with the applyLoading transformer around the
 * request. A successful response's data goes to showUser, while an unsuccessful one goes to
 * showMessage with its msg. Stream errors pass through ErrorHandleSubscriber to the injected
 * RxErrorHandler.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.contract.UserProfileContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewScanActivityPresenter extends BasePresenter<UserProfileContract.Model, UserProfileContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewScanActivityPresenter(UserProfileContract.Model model, UserProfileContract.View rootView) {
        super(model, rootView);
    }

    /**
     *  通过 ID 获取用户个人信息
     */
    public void getScannedUser(String targetId) {
        // targetId is passed to requestUser unchanged. This class sends nothing else with the
        // request.
        mModel.requestUser(targetId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> userBeanBaseResponse) {
                        if (userBeanBaseResponse.isSuccess()){
                            if (userBeanBaseResponse != null){
                                mRootView.showUser(userBeanBaseResponse.getData());
                            }
                        }else {
                            mRootView.showMessage(userBeanBaseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Only defers to the base error handling. The view gets no message, clear
                        // or hide call here, so any feedback on a stream error comes from the
                        // RxErrorHandler.
                        super.onError(t);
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
