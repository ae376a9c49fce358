/*
 * Loads the user's collected products into the view and saves or cancels one collection, each as a
 * single model request. Both methods subscribe with an ErrorHandleSubscriber built on the injected
 * errorHandler, so request failures reach that handler, while a response whose isSuccess is false
 * is shown through showMessage. The injected fields are read when a request starts, so no request
 * should start after onDestroy has cleared them.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.UserCollectionListBean;
import com.renvanix.salestls.mvp.contract.UserCollectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 产品收藏
 */

public class ProductCollectionPresenter extends BasePresenter<UserCollectionContract.Model, UserCollectionContract.View> {

    /**
     * Shared by every subscriber in this class; in updateCollection, which has no onError
     * override, failures are reported only through it.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Read only in updateCollection, for the loading dialog text.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    /**
     * Passed with the view to the dialog transformer in updateCollection.
     */
    @Inject
    AppManager appManager;//用于管理所有activity

    @Inject
    public ProductCollectionPresenter(UserCollectionContract.Model model, UserCollectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的产品（收藏）列表
     */
    public void loadUserCollections() {

        // Nothing is cached here, so each call issues a fresh request and the view receives the
        // whole list again.
        mModel.fetchUserCollectionList()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    // Reached from onNext through a raw BaseResponse cast, so the element type of
                    // the list is taken as declared.
                    public void handleResponse(BaseResponse<List<UserCollectionListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showUserCollectionList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so the shared error handler still sees the failure
                        // before the view is told to show its error state.
                        super.onError(t);
                        mRootView.showError(t);
                    }
                });
    }

    public void updateCollection(int status, String operationType, String id, int position) {
        // status 1 sends cancel and any other value sends save; for example, status 1 ends in the
        // cancelled toast and status 0 in the collection success toast.
        mModel.updateUserCollection(status == 1 ? "cancel" : "save", "1", id)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.setting_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }


                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            if (status == 1) {
                                ToastHelper.showToast(R.string.cancelled);
                            } else {
                                ToastHelper.showToast(R.string.collection_success);
                            }
                            // position is handed back unchanged so the view can update that one
                            // row for either outcome.
                            mRootView.showCollectionStatus(position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base cleanup; updateCollection reads application at call time, so
        // it must not run after this.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
