/*
 * Reads and saves the information category setup through the category setup model. Both calls are
 * composed with RxTransformers' loading-dialog transformers, which take the view and the app
 * manager, and subscribe with an ErrorHandleSubscriber on the injected errorHandler. Completion
 * calls the view's hideLoading. Only successful responses reach the view, and neither method
 * reports a non-success message. The save path reads a string from application, so it depends on
 * the injected fields that onDestroy clears.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.cmssdk.mvp.contract.CategorySetupContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InformationSetupPresenter extends BasePresenter<CategorySetupContract.Model,CategorySetupContract.View>{

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public InformationSetupPresenter(CategorySetupContract.Model model,CategorySetupContract.View rootView){
        super(model, rootView);
    }

    /**
     * On success the whole BaseResponse, not just its data, goes to showSetup, so the view unwraps
     * it itself. A non-success response produces no view call beyond hideLoading when the stream
     * completes.
     */
    public void loadInformationSetup(){
        mModel.loadSetup()
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe((new ErrorHandleSubscriber<BaseResponse<InformationSetupBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InformationSetupBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<InformationSetupBean> response) {
                        if(response.isSuccess()){
                            mRootView.showSetup(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * The dialog text is resolved from application before subscribing, so calling this after
     * onDestroy throws a NullPointerException on application. The category string is forwarded
     * unchanged to modifyCategory.
     */
    public void saveInformationSetup(String category){
        mModel.modifyCategory(category)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.preservation_in_progress_loding)))
                .subscribe((new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if(response.isSuccess()){
                            // Success is reported to the view only through onCategorySaved. A
                            // non-success response leaves the view unchanged.
                            mRootView.onCategorySaved();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                }));
    }

    @Override
    public void onDestroy(){
        // The base teardown runs first; only after it are the four injected references cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
