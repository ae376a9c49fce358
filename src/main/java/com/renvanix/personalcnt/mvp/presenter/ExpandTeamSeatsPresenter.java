/*
 * Handles two requests: loading seat data for a team, and creating a VIP order for a seat count
 * and a cycle. The count argument of requestSeatsInfo never reaches the server. The subscriber
 * captures it and returns it to the view alongside the seat data. Seat loading uses the inline
 * loading transformer and hides it on completion. Order creation uses the app-manager dialog
 * transformer and makes no hideLoading call. Failures reach only the error-handler subscriber.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.ExpandTeamSeatsBean;
import com.renvanix.personalcnt.mvp.contract.ExpandTeamSeatsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ExpandTeamSeatsPresenter extends BasePresenter<ExpandTeamSeatsContract.Model, ExpandTeamSeatsContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ExpandTeamSeatsPresenter(ExpandTeamSeatsContract.Model model, ExpandTeamSeatsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * For example, requestSeatsInfo(7, 3) queries fetchExpandSeats(7) and, on success, calls
     * showSeatsInfo(data, 3). The count is captured by the anonymous subscriber, which is why it
     * must be effectively final.
     */
    public void requestSeatsInfo(int teamId, int count) {
        mModel.fetchExpandSeats(teamId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<ExpandTeamSeatsBean> response) {

                        if (response.isSuccess()) {
                            mRootView.showSeatsInfo(response.getData(), count);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * seats and cycle go to createVipOrder as they are, and a successful CreateVipOrderBean goes
     * to onOrderCreated. A non-success response gives no callback.
     */
    public void createOrder(int seats, int cycle) {
        mModel.createVipOrder(seats, cycle)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {

                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<CreateVipOrderBean> response) {

                        if (response.isSuccess()) {
                            mRootView.onOrderCreated(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Only the base completion runs here; unlike requestSeatsInfo, this
                        // subscriber makes no hideLoading call.
                        super.onComplete();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
