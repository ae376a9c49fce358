/*
 * Loads a room timetable and the room list for the view, each from a single model request. Both
 * methods wrap the model call in a loading transformer built from the view alone and cast each
 * emitted item to BaseResponse. A success goes to showTimeTable or showRooms, and a failure goes
 * to showMessage with the server's text. Completion hides the loading indicator, and errors are
 * passed to the base handler and then logged. errorHandler is read when subscribing, so it has to
 * be set first; onDestroy clears the shared fields.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.TimeTableBean;
import com.renvanix.teamofc.mvp.contract.RoomTimeTableContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ConferenceRoomTimetablePresenter extends BasePresenter<RoomTimeTableContract.Model, RoomTimeTableContract.View> {
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    public ConferenceRoomTimetablePresenter(RoomTimeTableContract.Model model, RoomTimeTableContract.View rootView) {
        super(model, rootView);
    }

    /**
     * spaceId and timeLine go to fetchTimeTable unchanged. The data is typed as TimeTableBean only
     * by the handler's parameter, because onNext casts to a raw BaseResponse.
     */
    public void loadTimetable(String spaceId,String timeLine) {
        mModel.fetchTimeTable(spaceId,timeLine).compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<TimeTableBean> response) {
                        // Serializes the response; the result is not used
                        com.google.gson.Gson gson=new com.google.gson.Gson();
                        gson.toJson(response);
                        if (response.isSuccess())
                            mRootView.showTimeTable(response.getData());
                        else
                            mRootView.showMessage(response.getMsg());

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("ttt", e.toString());
                    }
                });
    }
    /**
     * The room list comes back typed as a List of RoomListBean and goes straight to showRooms
     * without any conversion.
     */
    public void loadRoomList() {
        mModel.fetchRooms()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<RoomListBean>> response) {
                        if (response.isSuccess())
                            mRootView.showRooms(response.getData());
                        else
                            mRootView.showMessage(response.getMsg());

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("ttt", e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and clears the shared fields.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
