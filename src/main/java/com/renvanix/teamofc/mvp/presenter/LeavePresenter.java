/*
 * Submits a leave request for a promise through MapRequestContract.Model. The caller first builds
 * a parameter map with buildLeaveParams and then passes it to submitLeave, which posts it under a
 * loading dialog. On success it notifies EventBus subscribers with a PromiseEvent, shows a toast
 * and closes the view.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.contract.MapRequestContract;
import com.renvanix.teamofc.mvp.event.PromiseEvent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class LeavePresenter extends BasePresenter<MapRequestContract.Model, MapRequestContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LeavePresenter(MapRequestContract.Model model, MapRequestContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Produces the body for submitLeave under three keys. For example, ("42", 1, "sick") gives
     * {iPromiseId=42, iType=1, sReason=sick}, where iType stays a boxed Integer and null arguments
     * are stored as null values.
     */
    public Map<String, Object> buildLeaveParams(String promiseId, int leaveType, String reason) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("iPromiseId", promiseId);
        params.put("iType", leaveType);
        params.put("sReason", reason);
        return params;
    }

    public void submitLeave(Map<String, Object> params) {
        // The map is sent as given; submitLeave adds or checks no keys itself.
        mModel.postParams(params)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleLeaveResult(response);
                    }

                    public void handleLeaveResult(BaseResponse response) {
                        // Only a successful response has an effect: it posts the event, shows the
                        // success toast and closes the view. Any other response leaves the screen
                        // open with no message.
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new PromiseEvent());
                            ToastHelper.showSuccessToast(R.string.submission_of_success);
                            mRootView.killMyself();
                        }
                    }

                    // Adds nothing beyond the base error handling.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
