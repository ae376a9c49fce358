/*
 * Runs the convert request for the web screen: convert gets the Observable from the model, applies
 * the loading-dialog transformer and subscribes with an ErrorHandleSubscriber. A successful
 * response hands its UserBean to showConvertResult, a failed one shows its message, and completion
 * calls onConvertFinished and then hideLoading. The four fields are set by
 * NewCommonWebPresenter_MembersInjector after construction and nulled in onDestroy.
 */
package com.renvanix.common.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.model.UserBean;
import com.renvanix.common.mvp.contract.NewCommonWebContract;
import com.renvanix.common.utils.RxTransformers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NewCommonWebPresenter extends BasePresenter<NewCommonWebContract.NewCommonWebContractModel, NewCommonWebContract.NewCommonWebContractView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NewCommonWebPresenter(NewCommonWebContract.NewCommonWebContractModel model, NewCommonWebContract.NewCommonWebContractView rootView) {
        super(model, rootView);
    }

    //游客转注册
    public void convert(String type){
        // Scheduling and the loading dialog come from RxTransformers.applyLoadingDialog with the view and appManager; both,
        // and errorHandler, must be injected before convert is called.
        mModel.convert(type)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // Branches on isSuccess: success passes getData to the view, and anything else
                    // shows getMsg and skips showConvertResult.
                    public void handleResponse(BaseResponse<UserBean> response){
                        if(response.isSuccess()){
                            if(response!=null) {
                                mRootView.showConvertResult(response.getData());
                            }
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // RxJava does not call onComplete after onError, so onConvertFinished and
                    // hideLoading are not reached on this path; the base class hands the error to
                    // errorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // onComplete follows onNext, so the view gets the result before this
                        // finish signal.
                        mRootView.onConvertFinished();
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup; convert would need errorHandler
        // and appManager again.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
