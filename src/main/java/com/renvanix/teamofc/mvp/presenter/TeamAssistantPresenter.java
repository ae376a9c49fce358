/*
 * Lists team assistants and removes one by id. loadTeamAssistants passes the data of a successful
 * response to showAssistantList and otherwise shows the server message. removeTeamAssistant sends
 * the assistant id and, on success, reports the caller's position back through showAssistantCount;
 * no refetch follows. Both use the dialog loading transformer with appManager.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.AssistantListBean;
import com.renvanix.teamofc.mvp.contract.AssistantListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TeamAssistantPresenter extends BasePresenter<AssistantListContract.Model, AssistantListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TeamAssistantPresenter(AssistantListContract.Model model, AssistantListContract.View rootView) {
        super(model, rootView);
    }

    public void loadTeamAssistants(){

        mModel.requestAssistantList()
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse<List<AssistantListBean>>) value);
                    }

                    public void handleResponse(BaseResponse<List<AssistantListBean>> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.showAssistantList(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }


                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden here only on normal completion; onError hands the
                        // throwable to the error handler and then logs it.
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.d("ttt",t.toString());
                    }
                });
    }

    /**
     * position is not sent to the server. It is only echoed to the view after success, so it must
     * still refer to the same row when the response arrives.
     */
    public void removeTeamAssistant(int position,String assistantId){
        mModel.removeAssistant(assistantId)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResponse) value);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.showAssistantCount(position);
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown; both request methods read errorHandler and appManager,
        // so neither may run after this.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
