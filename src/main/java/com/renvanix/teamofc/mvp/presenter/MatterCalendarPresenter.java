/*
 * Fetches calendar entries between two time strings and shows them on the view. The request runs
 * under the plain applyLoading transformer with errors routed to errorHandler. A response whose
 * isSuccess is false shows its message instead, and onDestroy clears the four shared fields.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.canlendar.TeamCalendarListBean;
import com.renvanix.teamofc.mvp.contract.TeamCalendarListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description 日历
 */
public class MatterCalendarPresenter extends BasePresenter<TeamCalendarListContract.Model,
        TeamCalendarListContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MatterCalendarPresenter(TeamCalendarListContract.Model model, TeamCalendarListContract.View view) {
        super(model, view);
    }

    /**
     * 加载日程list
     *
     * @param startTime
     * @param endTime
     */
    public void loadCalendar(String startTime, String endTime) {
        // Both bounds are forwarded as strings unchanged, so their format is set by the caller and
        // the model.
        mModel.fetchCalendarList(startTime, endTime)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TeamCalendarListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TeamCalendarListBean>> response) {
                        handleCalendar(response);
                    }

                    public void handleCalendar(BaseResponse<List<TeamCalendarListBean>> response) {
                        if (response.isSuccess()) {
                            // The list is shown exactly as the server returns it.
                            mRootView.showCalendarList(response.getData());
                        } else {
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
