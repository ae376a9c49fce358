/*
 * Submits a new follow-up record given as a ready-made JSON string, and on success broadcasts a
 * follow-change event, shows the server message and closes the screen.
 */
package com.renvanix.customermgt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.customermgt.mvp.contract.CreateTraceContract;
import com.renvanix.customermgt.mvp.event.FollowChangeInfoEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class AddFollowUpPresenter extends BasePresenter<CreateTraceContract.Model, CreateTraceContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public AddFollowUpPresenter(CreateTraceContract.Model model, CreateTraceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * data is forwarded unchanged, so the caller builds the JSON body.
     */
    public void addFollowUp(String data){
        mModel.createTrace(data).compose(RxTransformers.applyLoadingDialog(mRootView,appManager)).subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(Object value) {
                handleResponse((BaseResponse) value);
            }

            public void handleResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    // The event goes out before killMyself so listeners can reload while this
                    // screen closes; both branches show the server message, and only success
                    // closes the screen.
                    EventBus.getDefault().post(new FollowChangeInfoEvent());
                    mRootView.showMessage(response.getMsg());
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
        // Subscribers already created keep the errorHandler they were given, so clearing these
        // fields reaches only later calls.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
