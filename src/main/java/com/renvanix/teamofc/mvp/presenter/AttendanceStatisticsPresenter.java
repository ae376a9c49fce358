/*
 * Fetches attendance statistics for one activity id and shows them. loadAttendanceStatistics calls
 * mModel.getAttendance behind a loading dialog bound to appManager. A successful response hands
 * its AttendanceBean to the view; an unsuccessful one leaves the view untouched. Stream failures
 * reach only the injected RxErrorHandler, because onError just delegates to the base subscriber.
 * onDestroy clears the injected references after the base teardown.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.promise.AttendanceBean;
import com.renvanix.teamofc.mvp.contract.AttendanceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AttendanceStatisticsPresenter extends BasePresenter<AttendanceContract.Model, AttendanceContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AttendanceStatisticsPresenter(AttendanceContract.Model model, AttendanceContract.View rootView) {
        super(model, rootView);
    }

    public void loadAttendanceStatistics(String activityId){
        mModel.getAttendance(activityId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleStatisticsResponse((BaseResponse) o);
                    }

                    // Unlike the presenters that call showMessage, this one gives the view no call
                    // at all when the response is unsuccessful.
                    public void handleStatisticsResponse(BaseResponse<AttendanceBean> response) {
                        if(response.isSuccess()){
                            mRootView.showAttendance(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
