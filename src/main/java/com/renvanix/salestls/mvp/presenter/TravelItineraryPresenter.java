/*
 * Presenter that asks the model for the reserved customer list, or to cancel one entry by travel
 * id, and passes the outcome to the view. Both requests go through RxTransformers.applyLoading
 * with the view. Both are subscribed with an ErrorHandleSubscriber built from errorHandler, so
 * that field must already be set when either method is called.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.ReservedCustomerListBean;
import com.renvanix.salestls.mvp.contract.ReservedCustomerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the customers' HK itineraries and deletes one of them. Unsuccessful responses show the
 * server's message; stream errors also reach the view's showError.
 */
public class TravelItineraryPresenter extends BasePresenter<ReservedCustomerContract.Model, ReservedCustomerContract.View> {
    /**
     * Package-visible so that a factory in this package can assign all four after the constructor
     * returns. onDestroy sets them back to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TravelItineraryPresenter(ReservedCustomerContract.Model model, ReservedCustomerContract.View rootView) {
        // The base class keeps the model and view, which are used below as mModel and mRootView.
        super(model, rootView);
    }

    public void loadReservedCustomers() {
        mModel.fetchReservedCustomerList()
            .compose(RxTransformers.applyLoading(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReservedCustomerListBean>>>(errorHandler) {
                @Override
                public void onNext(BaseResponse<List<ReservedCustomerListBean>> response) {
                    if (response.isSuccess()) {
                        // getData() is handed to the view with no null or empty check.
                        mRootView.showReservedCustomerList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // The error handler runs first, then the view is told. Dropping the super call
                    // would skip errorHandler's handling.
                    super.onError(t);
                    mRootView.showError(t);
                }
            });
    }

    /**
     * The row position comes back to the view, which removes that row once the server agrees.
     */
    public void deleteItinerary(int position, String travelId) {
        // There is no onError override here, so a failed cancel goes only to errorHandler, and the
        // view's showError is not called.
        mModel.cancelReservedCustomer(travelId)
            .compose(RxTransformers.applyLoading(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                @Override
                public void onNext(BaseResponse response) {
                    if (response.isSuccess()) {
                        // position is returned unchanged and unchecked. The presenter keeps no
                        // list, so the view must map it back to its own row.
                        mRootView.showReservedStatus(position);
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }
            });
    }

    @Override
    public void onDestroy() {
        // After this, a later load or delete would pass a null errorHandler to its subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
