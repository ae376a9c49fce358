/*
 * Loads team renewal pricing and creates renewal orders. loadRenewalPrice asks the model for the
 * price of memberId. On success it gives the view the payload together with the caller's userSize,
 * which is never sent to the model. createRenewalOrder sends vipId and size to createVipOrder and
 * passes a successful payload to showVipOrder. The two calls use different loading transformers,
 * and only the price load calls hideLoading on completion. The four framework fields are set after
 * construction and cleared in onDestroy.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.TeamRenewalPriceBean;
import com.renvanix.personalcnt.mvp.contract.TeamRenewalPriceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeamRenewalActivityPresenter extends BasePresenter<TeamRenewalPriceContract.Model , TeamRenewalPriceContract.View> {

    /**
     * Assigned after construction, not by the constructor. mErrorHandler goes to every subscriber,
     * and mAppManager is used only by createRenewalOrder.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public TeamRenewalActivityPresenter(TeamRenewalPriceContract.Model model , TeamRenewalPriceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * userSize travels only inside the anonymous subscriber, which captures it. For example,
     * loadRenewalPrice(7, 3) requests the price for member 7, and on success the view gets that
     * data along with 3.
     */
    public void loadRenewalPrice(int memberId, int userSize) {
        mModel.fetchRenewalPrice(memberId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler){

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // The raw response is read as carrying TeamRenewalPriceBean without a check.
                    // Non-success responses produce no callback.
                    public void handleResponse(BaseResponse<TeamRenewalPriceBean> response){
                        if (response.isSuccess()){
                            mRootView.showRenewalPrice(response.getData() , userSize);
                        }
                    }

                    // This only delegates to the superclass, so the error handler deals with the
                    // failure and no view method is called here.
                    @Override
                    public void onError(Throwable t) {
        
                        super.onError(t);
        
                    }

                    // hideLoading is reached only after a normal completion. An error ends the
                    // stream through onError instead.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * applyLoadingDialog takes mAppManager as well as the view. This method therefore relies on
     * mAppManager still being set, which holds only until onDestroy.
     */
    public void createRenewalOrder(int vipId , int size) {
        mModel.createVipOrder(vipId , size )
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler){

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // Only a successful response reaches showVipOrder. Its data is passed through
                    // unchanged.
                    public void handleResponse(BaseResponse <CreateVipOrderBean> response){
                        if (response.isSuccess()){
                            mRootView.showVipOrder(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
        
                        super.onError(t);
        
                    }

                    // Unlike loadRenewalPrice, completion here does not call hideLoading.
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }
                });
    }

    /**
     * The fields are cleared after super.onDestroy. Methods called later would hand null to the
     * subscriber and to applyLoadingDialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
