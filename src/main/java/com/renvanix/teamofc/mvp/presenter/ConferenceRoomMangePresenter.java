/*
 * Loads meeting-room booking applications filtered by status and a begin/end range, along with the
 * full room list, for a management view. Both methods send a model request, compose the loading
 * transformer and subscribe with an ErrorHandleSubscriber on the shared errorHandler; successful
 * data goes to the view, non-success responses show the server message, and onComplete clears the
 * loading state.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ConferenceRoomApplyListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.contract.ConferenceRoomApplyListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConferenceRoomMangePresenter extends BasePresenter<ConferenceRoomApplyListContract.Model, ConferenceRoomApplyListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ConferenceRoomMangePresenter(ConferenceRoomApplyListContract.Model model, ConferenceRoomApplyListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Status, begin and end are forwarded to the model as given; begin is also handed back
     * together with the result.
     */
    public void loadApplyList(int status, String begin, String end){
        mModel
                .fetchApplyList(status,begin,end)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<List<ConferenceRoomApplyListBean>>>(errorHandler){
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<ConferenceRoomApplyListBean>> listBaseResponse) {
                                handleApplyList(listBaseResponse);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mRootView.hideLoading();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                Log.d("ttt",t.toString());
                                // Unlike in loadRooms, a transport error here also reaches the
                                // view through showError after it is logged.
                                mRootView.showError(t);
                            }

                            private void handleApplyList(BaseResponse<List<ConferenceRoomApplyListBean>> listBaseResponse){
                                if(listBaseResponse.isSuccess()){
                                    // begin travels with the data, tying the list to the range
                                    // start it was requested for.
                                    mRootView.showApplyList(begin,listBaseResponse.getData());
                                }else {
                                    mRootView.showMessage(listBaseResponse.getMsg());
                                }
                            }
                        }
                );

    }

    /**
     * Fetches every room in one request with no paging, unlike the paged room call in the booking
     * presenter.
     */
    public void loadRooms() {
        mModel
                .fetchRooms()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<List<RoomListBean>>>(errorHandler) {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<RoomListBean>> listBaseResponse) {
                                handleRooms(listBaseResponse);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mRootView.hideLoading();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // Errors here are only logged after the errorHandler runs; the
                                // view gets no showError call, so its room list stays as it was.
                                Log.d("ttt",t.toString());
                            }

                            private void handleRooms(BaseResponse<List<RoomListBean>> listBaseResponse) {
                                if (listBaseResponse.isSuccess()) {
                                    mRootView.showRooms(listBaseResponse.getData());
                                } else {
                                    mRootView.showMessage(listBaseResponse.getMsg());
                                }
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers after the base teardown; both load methods read errorHandler,
        // so neither may start afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
