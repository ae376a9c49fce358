/*
 * Saves, edits and deletes honor entries through HonorModel, sharing one success path. Every
 * method wraps the model call with a loading dialog tied to appManager and subscribes through an
 * ErrorHandleSubscriber on errorHandler. When the response reports success, it posts a
 * BCardInfoChangeEvent on the default EventBus before closing the view. errorHandler, application,
 * imageLoader and appManager are never assigned here and are nulled in onDestroy.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.contract.HonorContract;
import com.renvanix.teamkit.mvp.event.BCardInfoChangeEvent;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 荣誉编辑页面
 */
public class AddBCardHonorPresenter extends BasePresenter<HonorContract.HonorModel, HonorContract.HonorView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Passed to applyLoadingDialog on every call, so it is read at request time and is null once
     * onDestroy has run.
     */
    com.jess.arms.integration.AppManager appManager;

    public AddBCardHonorPresenter(HonorContract.HonorModel model, HonorContract.HonorView rootView) {
        super(model, rootView);
    }

    /**
     * 新建荣誉信息
     */
    public void addHonor(HonorUserBean honorUserBean) {
        mModel.saveHonor(honorUserBean).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // When isSuccess is false nothing happens: no event, no close, no message;
                        // failures of the stream itself reach errorHandler instead.
                        if (response.isSuccess()) {
                            // Subscribers to BCardInfoChangeEvent get the change notice before
                            // this screen finishes.
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * 修改荣誉信息
     */
    public void updateHonor(HonorUserBean honorUserBean){
        mModel.updateHonor(honorUserBean).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            mRootView.killMyself();
                        }
                    }
                });
    }
    /**
     * 删除荣誉信息
     */
    public void deleteHonor(String honorId){
        // Takes only the honor id; the reply is handled as in addHonor and updateHonor.
        mModel.deleteHonor(honorId).compose(RxTransformers.applyLoadingDialog(mRootView,appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new BCardInfoChangeEvent());
                            mRootView.killMyself();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these references after the base cleanup keeps a finished presenter from holding
        // the Application or shared helpers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
