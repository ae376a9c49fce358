/*
 * Loads one page of trainings for a club and type and hands them to the training list view.
 * loadTrainingList runs the model request through applyLoading. A successful response goes to
 * showTrainingList with the typeId it was asked for, and a rejected one shows its message. A
 * stream error is handled by the RxErrorHandler subscriber, logged under TAG and then passed to
 * showError.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.train.TrainingListBean;
import com.renvanix.teamofc.mvp.contract.TrainingListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TrainingPresenter extends BasePresenter<TrainingListContract.Model, TrainingListContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TrainingPresenter(TrainingListContract.Model model, TrainingListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * typeId is both sent to the model and returned to the view with the result, tying each page
     * to the type it was requested for.
     */
    public void loadTrainingList(String clubId, String typeId, String pageIndex) {
        mModel.fetchTrainingList(clubId, typeId, pageIndex)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object t) {
                        handleTrainingList((BaseResponse<List<TrainingListBean>>)t);
                    }

                    public void handleTrainingList(BaseResponse<List<TrainingListBean>> rsp) {
                        if(rsp.isSuccess()){
                            mRootView.showTrainingList(typeId, rsp.getData());
                        }
                        else{
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Logging runs after the base handler. getMessage may be null for
                        // exceptions created without a message.
                        com.jess.arms.utils.LogUtils.debugInfo(TAG, t.getMessage());
                        mRootView.showError(t);
                    }
                });
    }
}
