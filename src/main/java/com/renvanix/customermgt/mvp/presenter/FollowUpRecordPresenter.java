/*
 * Serves the follow-up record list for one customer. getTraceList loads a page filtered by trace
 * type, getAllTraceList loads a page of every type, deleteNotice removes an entry, and
 * modifySignUpAndTrace changes an entry's status. The two list loads use applyLoading and also
 * forward errors to the view's showError, while the two changes use the loading dialog with
 * AppManager. After a change succeeds, showTraceCount gets 0 for a deletion and 1 for a status
 * change, and a status change also posts a TraceStatusEvent.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.customermgt.mvp.bean.AllTraceListBean;
import com.renvanix.customermgt.mvp.bean.TraceListBean;
import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.renvanix.customermgt.mvp.event.TraceStatusEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class FollowUpRecordPresenter extends BasePresenter<TraceListContract.Model, TraceListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public FollowUpRecordPresenter(TraceListContract.Model model, TraceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取跟进列表
     * @param customerId
     * @param traceType
     * @param page
     */
    public void getTraceList(String customerId, String traceType, int page){
        // page is passed straight to the model with no bounds check; this load returns a
        // TraceListBean, while getAllTraceList returns a bare List, so the view has two separate
        // display methods.
        mModel.getTraceList(customerId,traceType,page).compose(RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse<TraceListBean> response) {
                if (response.isSuccess()) {
                    mRootView.showTraceList(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError keeps the global RxErrorHandler handling, then the same Throwable
                // is handed to the view.
                super.onError(e);
                mRootView.showError(e);
            }
        });
    }

    /**
     * 获取全部跟进列表
     * @param customerId
     * @param page
     */
    public void getAllTraceList(String customerId, int page){
        mModel.getAllTraceList(customerId, page).compose(RxTransformers.applyLoading(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse<List<AllTraceListBean>> response) {
                if (response.isSuccess()) {
                    mRootView.showAllTraceList(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same order as in getTraceList: global handling first, then the view's showError.
                super.onError(e);
                mRootView.showError(e);
            }
        });
    }


    /**
     * 删除通知
     * @param notice_id
     */
    public void deleteNotice(String notice_id){
        // Success does not reload the list here; it only reports 0 to showTraceCount, and a
        // failure shows the server message.
        mModel.deleteNotice(notice_id).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.showTraceCount(0);
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 修改邀约和跟进
     * @param customerId
     * @param traceId
     * @param status
     */
    public void modifySignUpAndTrace(String customerId, String traceId, String status){
        mModel.modifySignUpAndTrace(customerId, traceId, status).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    // status must be a decimal integer string because Integer.valueOf parses it
                    // for the event, e.g. "2" posts TraceStatusEvent(2); a non-numeric value
                    // throws NumberFormatException inside onNext after the view has already been
                    // given 1.
                    mRootView.showTraceCount(1);
                    EventBus.getDefault().post(new TraceStatusEvent(Integer.valueOf(status)));
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Existing subscribers keep the errorHandler they were given; clearing these fields
        // affects only calls made afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
