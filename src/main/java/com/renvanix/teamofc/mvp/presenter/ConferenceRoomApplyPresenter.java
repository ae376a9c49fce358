/*
 * Backs the meeting-room booking screen: it loads the list of booking purposes, loads rooms a page
 * at a time and submits a booking. Each method calls the model, composes a loading transformer and
 * subscribes with an ErrorHandleSubscriber on the shared errorHandler; its onComplete clears the
 * view's loading state, and its onError only logs once the handler has run. Success responses feed
 * the matching view callback, and any other response shows the server message, as a toast for
 * bookings and through showMessage elsewhere.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.mvp.bean.conferenceroom.PurposeListBean;
import com.renvanix.teamofc.mvp.bean.conferenceroom.RoomListBean;
import com.renvanix.teamofc.mvp.contract.ConferenceRoomListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConferenceRoomApplyPresenter extends BasePresenter<ConferenceRoomListContract.Model, ConferenceRoomListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ConferenceRoomApplyPresenter(ConferenceRoomListContract.Model model, ConferenceRoomListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the selectable booking purposes in a single request with no paging arguments.
     */
    public void loadPurposes(){
        mModel
                .fetchPurposes()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<List<PurposeListBean>>>(errorHandler){
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<PurposeListBean>> listBaseResponse) {
                                handlePurposes(listBaseResponse);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mRootView.hideLoading();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // Transport errors are only logged here once the errorHandler has
                                // seen them; this subscriber makes no view callback for them.
                                Log.d("ttt",t.toString());
                            }

                            private void handlePurposes(BaseResponse<List<PurposeListBean>> listBaseResponse){
                                if(listBaseResponse.isSuccess()){
                                    mRootView.showPurposes(listBaseResponse.getData());
                                }else {
                                    mRootView.showMessage(listBaseResponse.getMsg());
                                }
                            }
                        }
                );

    }

    /**
     * Sends one booking made of a room id, a purpose type id, start and end times as int
     * timestamps and the joiners string, all passed to the model unchanged.
     */
    public void applyRoom(int roomId, int typeId,int startTimeStamp,int endTimeStamp,String joiners){
        mModel
                .submitRoomBooking(roomId,typeId,startTimeStamp,endTimeStamp,joiners)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse>(errorHandler){
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseResponse baseResponse) {
                                handleBookingResult(baseResponse);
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
                            }

                            private void handleBookingResult(BaseResponse baseResponse){
                                if(baseResponse.isSuccess()){
                                    // data 为浮点数形式，截去小数部分得到 id
                                    String idString = String.valueOf(baseResponse.getData());
                                    // The returned number prints as text with a decimal point, so
                                    // 42.0 becomes "42.0" and the part before the dot, "42", is
                                    // parsed as the booking id. The text must contain a dot:
                                    // without one indexOf gives -1 and substring throws.
                                    int id = Integer.valueOf(idString.substring(0,idString.indexOf(".")));
                                    mRootView.showBookingStatus(id);
                                }else {
                                    // A refused booking is reported as a toast rather than through
                                    // the view's showMessage.
                                    ToastHelper.showToast(baseResponse.getMsg());
                                }
                            }
                        }
                );

    }

    /**
     * Fetches one page of rooms; page and pageSize go to the model unchanged.
     */
    public void loadRooms(int page,int pageSize){
        mModel
                .fetchRooms(page,pageSize)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<List<RoomListBean>>>(errorHandler){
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
                                Log.d("ttt",t.toString());
                            }

                            private void handleRooms(BaseResponse<List<RoomListBean>> listBaseResponse){
                                if(listBaseResponse.isSuccess()){
                                    // Each page's rooms are handed to showRooms as received.
                                    mRootView.showRooms(listBaseResponse.getData());
                                }else {
                                    mRootView.showMessage(listBaseResponse.getMsg());
                                }
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers after the base teardown; every method here reads errorHandler
        // and some read appManager, so none may start afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
