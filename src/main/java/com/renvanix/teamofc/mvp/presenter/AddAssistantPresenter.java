/*
 * Requests the status for a team and tells the view whether to refresh. addAssistant sends the
 * team id through the model's requestStatus and runs the stream through the default loading-dialog
 * transformer. Stream errors go to rxErrorHandler. A successful BaseResponse makes the view
 * refresh its status, and otherwise the server message is shown. onDestroy drops the collaborator
 * references after the base cleanup.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.contract.StatusContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddAssistantPresenter extends BasePresenter<StatusContract.Model, StatusContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddAssistantPresenter(StatusContract.Model model, StatusContract.View rootView) {
        super(model, rootView);
    }

    public void addAssistant(String teamId){
        mModel.requestStatus(teamId).compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler){
                    @Override
                    public void onNext(Object object) {
                        handleResponse((BaseResponse) object);
                    }
                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                            // Only a successful response triggers a refresh, so the view keeps its
                            // current status when the server reports failure.
                            mRootView.refreshStatus();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
