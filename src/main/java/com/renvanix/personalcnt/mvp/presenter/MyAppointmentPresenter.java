/*
 * Loads one page of appointments for one order status through the model and passes the outcome to
 * the view. A successful response goes whole to showAppointments. A failed one only shows its
 * message. A thrown error goes first to the shared error handler and then to showError.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.MyAppointmentBean;
import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One tab of my appointments: a page of orders of one status after the last order id.
 */
public class MyAppointmentPresenter extends BasePresenter<MyAppointmentContract.Model, MyAppointmentContract.View> {
    /**
     * onDestroy clears these four after the base teardown; mErrorHandler is the handler each
     * request's subscriber is built with.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyAppointmentPresenter(MyAppointmentContract.Model model, MyAppointmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadAppointments(int orderStatus, String lastOrderId, String pageSize) {
        mModel.fetchAppointments(orderStatus, lastOrderId, pageSize)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyAppointmentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyAppointmentBean>> response) {
                        // The view gets the whole BaseResponse, not the unwrapped list; on failure
                        // only the response's message reaches it.
                        if (response.isSuccess()) {
                            mRootView.showAppointments(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the RxErrorHandler still handles the error
                        // before the view hears of it.
                        super.onError(t);
                        mRootView.showError(t);
                    }
                });
    }
}
