/*
 * Sends a promise built from a CreatePromiseParam and reports the result to the view. sendPromise
 * passes the param to the model with loading text from a string resource. On success it shows a
 * success toast and then tells the view the promise was created. On failure the server message is
 * shown. Stream errors go to rxErrorHandler first and are then logged at debug level.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.api.param.CreatePromiseParam;
import com.renvanix.teamofc.mvp.contract.CreatePromiseContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 创建临时约定presenter
 */
public class AddPromisePresenter extends BasePresenter<CreatePromiseContract.Model, CreatePromiseContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddPromisePresenter(CreatePromiseContract.Model model, CreatePromiseContract.View rootView){
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 发送约定
     */
    public void sendPromise(CreatePromiseParam param){
        // application must be non-null here because it supplies the loading text, so sendPromise
        // cannot run after onDestroy.
        mModel.createPromise(param).compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.send_out_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            ToastHelper.showSuccessToast(R.string.successful_delivery);
                            // The toast comes before the view callback, so it is shown even if the
                            // view closes in onPromiseCreated.
                            mRootView.onPromiseCreated();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to rxErrorHandler before the local debug
                        // log, so the usual error handling still happens.
                        super.onError(t);
                        Log.d("0000000", t.toString());
                    }
                });

    }
}
