/*
 * Creates a schedule entry from an AddVisitParam through the model and closes the screen when the
 * server reports success; otherwise the server message is shown and the screen stays open.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.customermgt.mvp.contract.ScheduleContract;
import com.renvanix.customermgt.mvp.model.AddVisitParam;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddVisitPresenter extends BasePresenter<ScheduleContract.Model, ScheduleContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public AddVisitPresenter(ScheduleContract.Model model, ScheduleContract.View rootView) {
        super(model, rootView);
    }

    public void addVisit(AddVisitParam addVisitParam){
        // The param object goes to the model as is, and success posts no EventBus event:
        // killMyself is the only reaction, and the server message is not shown.
        mModel.getCreateSchedule(addVisitParam).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.killMyself();
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already created keep their own errorHandler, so clearing these fields
        // affects only later calls.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
