/*
 * Serves a promise list with three requests: a first load, a further batch, and an action request.
 * Both list requests ask the model for 10 items and use the applyLoading transformer, while the
 * action uses a loading dialog. Successful list responses are handed to the view whole rather than
 * unwrapped with getData. On the list calls, stream errors reach both the RxErrorHandler and
 * showPromiseError.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.promise.PromiseBean;
import com.renvanix.teamofc.mvp.contract.PromiseListContract;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PromiseListPresenter extends BasePresenter<PromiseListContract.Model, PromiseListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PromiseListPresenter(PromiseListContract.Model model, PromiseListContract.View rootView) {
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
     * Loads the first batch for userID with a fixed size of 10. The view receives the full
     * BaseResponse, not just the list.
     */
    public void getPromiseList(String userID) {
        mModel.requestPromiseList(userID, 10)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PromiseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PromiseBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showPromiseList(response);

                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the base handling and gives the view the same throwable the
                        // error handler received.
                        mRootView.showPromiseError(t);
                    }

                });

    }

    /**
     * The request carries only userID and the size 10; lastId is not sent. lastId is passed to
     * showPromiseListFor along with the response.
     */
    public void getMorePromises(final String userID, final String lastId) {

        mModel.requestPromiseListPage(userID, 10)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PromiseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PromiseBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showPromiseListFor(lastId, response);

                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPromiseError(t);
                    }

                });

    }


    /**
     * The request target is "team" when UserHelper.isNotEnterpriseUser() is true and "user"
     * otherwise. type is never sent to the model; on a successful response it is passed to
     * showPromisePage, and an unsuccessful one only shows its msg.
     */
    public void loadPromiseByType(final int type, String userId) {

        String targetType;
        if (UserHelper.isNotEnterpriseUser()) {
            targetType = "team";
        } else {
            targetType = "user";
        }

        mModel.requestPromiseAction(userId, targetType)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    // No onError override here, so stream errors reach only the RxErrorHandler;
                    // unlike the list calls, there is no showPromiseError.
                    @Override
                    public void onNext(BaseResponse response) {

                        if (response.isSuccess()) {
                            mRootView.showPromisePage(type);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }

                    }
                });


    }



}
