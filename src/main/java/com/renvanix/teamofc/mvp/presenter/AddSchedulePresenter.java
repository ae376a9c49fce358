/*
 * Sends a new schedule entry to the model and reports the outcome to the view. addSchedule passes
 * the bean to mModel.saveSchedule, wraps the stream in the shared loading transformer bound to the
 * view, and subscribes with an ErrorHandleSubscriber, so stream failures go to the injected
 * RxErrorHandler. On a successful response the view gets back the bean that was submitted, not
 * data from the server; otherwise it is shown the server message. onDestroy runs the base teardown
 * first and then drops the injected references.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.contract.AddScheduleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddSchedulePresenter extends BasePresenter<AddScheduleContract.Model, AddScheduleContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddSchedulePresenter(AddScheduleContract.Model model, AddScheduleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The anonymous subscriber keeps a reference to scheduleListBean. The view therefore shows
     * that same object, including any changes made to it before the response arrives.
     */
    public void addSchedule(ScheduleListBean scheduleListBean){
        mModel.saveSchedule(scheduleListBean)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleAddResponse((BaseResponse) o);
                    }

                    public void handleAddResponse(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.showSchedule(scheduleListBean);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
