/*
 * Fetches the list of assistants that can be selected and hands it to the view.
 * loadSelectionAssistants subscribes to the model's request through the shared
 * RxTransformers.applyLoading transformer. A successful response passes its data to
 * showAssistants, and any other response passes the server message to showMessage. The injected
 * fields are read while the subscription is built and are nulled in onDestroy, so loads have to
 * happen before destruction.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.SelectAssistantBean;
import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectionAssistantPresenter extends BasePresenter<AssistantSelectContract.Model, AssistantSelectContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SelectionAssistantPresenter(AssistantSelectContract.Model model, AssistantSelectContract.View rootView) {
        super(model, rootView);
    }


    public void loadSelectionAssistants() {
        mModel.requestAssistants()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<List<SelectAssistantBean>>) value);
                    }

                    public void handleResponse(BaseResponse<List<SelectAssistantBean>> baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.showAssistants(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here only on normal completion; onError below does not
                        // touch the loading state.
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // it is logged.
                        super.onError(t);
                        Log.d("ttt",t.toString());
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy. Each new subscriber captures errorHandler, so no request
        // should be started once this has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
