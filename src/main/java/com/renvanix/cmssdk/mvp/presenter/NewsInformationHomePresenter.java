/*
 * Loads the information setup through the category list model for a home view, using the same
 * response type the setup screen reads. The request is composed through
 * RxTransformers.applyLoading with the view alone, without the app manager that the dialog
 * variants take. It is subscribed with an ErrorHandleSubscriber on the injected errorHandler, so
 * errors go to that handler.
 */
package com.renvanix.cmssdk.mvp.presenter;

import android.app.Application;

import com.renvanix.cmssdk.mvp.bean.InformationSetupBean;
import com.renvanix.cmssdk.mvp.contract.CategoryListContract;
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
public class NewsInformationHomePresenter extends BasePresenter<CategoryListContract.Model,CategoryListContract.View>{

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public NewsInformationHomePresenter(CategoryListContract.Model model,CategoryListContract.View rootView){
        super(model, rootView);
    }

    /**
     * Only a successful response reaches the view, passed whole to showSetup; a non-success
     * response is dropped silently. hideLoading is called in onComplete after the base
     * subscriber's own completion handling.
     */
    public void loadInformationHome(){
        mModel.loadSetup()
                .compose(RxTransformers.applyLoading(mRootView))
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

    @Override
    public void onDestroy(){
        // References are dropped after the base teardown, so the destroyed presenter no longer
        // holds any of the injected objects.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
