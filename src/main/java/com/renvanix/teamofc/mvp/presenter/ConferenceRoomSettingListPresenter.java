/*
 * Lists the editable meeting rooms and deletes one by id for a room-settings screen. loadEditRooms
 * and deleteRoom each call the model, compose a loading transformer and subscribe with an
 * ErrorHandleSubscriber bound to the shared errorHandler; results go back to the view, and failed
 * responses show the server message.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.conferenceroom.EditRoomListBean;
import com.renvanix.teamofc.mvp.contract.EditRoomListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ConferenceRoomSettingListPresenter extends BasePresenter<EditRoomListContract.Model, EditRoomListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ConferenceRoomSettingListPresenter(EditRoomListContract.Model model, EditRoomListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the full editable room list in one request; a transport error is logged, then passed
     * to showError once the errorHandler has run.
     */
    public void loadEditRooms(){
        mModel
                .fetchEditRooms()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<List<EditRoomListBean>>>(errorHandler){
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<EditRoomListBean>> listBaseResponse) {
                                handleEditRooms(listBaseResponse);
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
                                mRootView.showError(t);
                            }

                            private void handleEditRooms(BaseResponse<List<EditRoomListBean>> listBaseResponse){
                                if(listBaseResponse.isSuccess()){
                                    mRootView.showEditRooms(listBaseResponse.getData());
                                }else {
                                    mRootView.showMessage(listBaseResponse.getMsg());
                                }
                            }
                        }
                );
    }

    /**
     * Only the server id is sent and position just travels back to the view, so the caller must
     * keep position and id pointing at the same row.
     */
    public void deleteRoom(int position,int id){
        mModel
                .deleteRoom(id)
                .compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse>(errorHandler){
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseResponse baseResponse) {
                                handleDeleteResult(baseResponse);
                            }

                            // There is no onError override, so a failed delete request is left to
                            // the ErrorHandleSubscriber base.
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mRootView.hideLoading();
                            }

                            private void handleDeleteResult(BaseResponse baseResponse){
                                if(baseResponse.isSuccess()){
                                    // onDeleted is called only on success, with the original
                                    // position, so the view learns which row was removed.
                                    mRootView.onDeleted(position);
                                }else {
                                    mRootView.showMessage(baseResponse.getMsg());
                                }
                            }
                        }
                );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers after the base teardown; both methods read errorHandler, so
        // neither may be called afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
