/*
 * Runs the schedule screen's requests: creating, listing by month, searching by range, changing
 * status, cancelling and editing schedules for the ScheduleContract view. Each call goes from the
 * model through an RxTransformers transformer into an ErrorHandleSubscriber on errorHandler, and a
 * response that reports failure is shown with its msg. The write operations report back through
 * one view callback, showScheduleRange, whose first argument tells which operation finished (1
 * create, 2 status, 3 cancel, 4 edit, 5 failed create) and whose second carries a position.
 * loadSchedule is the only method that calls unDispose before starting its request.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.api.param.CreateScheduleModel;
import com.renvanix.teamofc.mvp.api.param.RangeScheduleModel;
import com.renvanix.teamofc.mvp.bean.ScheduleListBean;
import com.renvanix.teamofc.mvp.bean.ScheduleSearchBean;
import com.renvanix.teamofc.mvp.contract.ScheduleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SchedulePresenter extends BasePresenter<ScheduleContract.Model, ScheduleContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SchedulePresenter(ScheduleContract.Model model, ScheduleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the view gets showScheduleRange(1, 0) with a fixed position of 0; on failure it
     * gets the message and then showScheduleRange(5, 1).
     */
    public void createSchedule(CreateScheduleModel createScheduleModel) {
        mModel.createSchedule(createScheduleModel)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleCreate(o);
                    }

                    public void handleCreate(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showScheduleRange(1,0);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                            // The failure path still calls showScheduleRange, so the view hears
                            // about both outcomes; the second argument here is the constant 1, not
                            // a list position.
                            mRootView.showScheduleRange(5,1);
                        }
                    }

                });

    }

    /**
     * position is passed to the model along with the range, not only echoed back; the stream is
     * composed with applyLifecycle alone, not a loading transformer, and its list goes to
     * showSearchResults.
     */
    public void loadSchedules(RangeScheduleModel model,int position) {
        mModel.requestSchedules(model,position)
                .compose(RxTransformers.applyLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScheduleSearchBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ScheduleSearchBean>> o) {
                        handleSchedules(o);
                    }

                    public void handleSchedules(BaseResponse<List<ScheduleSearchBean>> baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.showSearchResults(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                });

    }

    /**
     * monthDay becomes decimal text with String.valueOf before reaching the model, e.g. 1234
     * becomes "1234".
     */
    public void loadSchedule(long monthDay) {
        // The base presenter's unDispose runs before the new request is built, so anything that
        // base class holds for this presenter is released first.
        unDispose();
        mModel.requestScheduleList(String.valueOf(monthDay))
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScheduleListBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ScheduleListBean>> o) {
                        handleSchedule(o);
                    }

                    public void handleSchedule(BaseResponse<List<ScheduleListBean>> scheduleListBeanList) {
                        if (scheduleListBeanList.isSuccess()) {
                            mRootView.showScheduleList(scheduleListBeanList.getData());
                        } else {
                            mRootView.showMessage(scheduleListBeanList.getMsg());
                        }
                    }


                });
    }

    /**
     * Calls the model's cancelSchedule with the state text as given; success sends
     * showScheduleRange(2, position).
     */
    public void updateScheduleStatus(String scheduleId, String state, int position) {
        mModel.cancelSchedule(scheduleId, state)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleStatus(o);
                    }

                    public void handleStatus(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showScheduleRange(2,position);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends only scheduleId through the model's requestScheduleDetail and reads the result as a
     * plain BaseResponse; success sends showScheduleRange(3, position).
     */
    public void cancelSchedule(String scheduleId, int position) {
        mModel.requestScheduleDetail(scheduleId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        handleCancel(o);
                    }

                    public void handleCancel(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showScheduleRange(3,position);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * The whole edited ScheduleListBean goes to updateSchedule; this request uses applyLoading
     * rather than the dialog, and success sends showScheduleRange(4, position).
     */
    public void editSchedule(ScheduleListBean editSchedule,int position) {
        mModel.updateSchedule(editSchedule)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse o) {
                        handleEdit(o);
                    }

                    public void handleEdit(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showScheduleRange(4,position);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup, then drops the four references that the request methods read.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
