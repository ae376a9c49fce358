/*
 * Loads one promise detail by id and type and shows it, with a loading dialog around the request.
 * A successful response goes to showPromiseDetail. An unsuccessful one only shows its msg and
 * leaves any detail already shown in place. A stream error is first handled by the RxErrorHandler
 * through the base subscriber, and then clearPromiseDetail empties the view.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.promise.PromiseDetailBean;
import com.renvanix.teamofc.mvp.contract.PromiseDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PromiseDetailPresenter extends BasePresenter<PromiseDetailContract.Model, PromiseDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PromiseDetailPresenter(PromiseDetailContract.Model model, PromiseDetailContract.View rootView) {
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

    public void getPromiseDetail(final String id, final String type) {

        // id and type reach the model unchanged; neither is read again in the callbacks.
        mModel.requestPromiseDetail(id, type)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PromiseDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PromiseDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showPromiseDetail(response.getData());

                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs before clearing, so the error handler deals with the
                        // failure before the view is emptied.
                        super.onError(t);
                        mRootView.clearPromiseDetail();
                    }
                });

    }

}
