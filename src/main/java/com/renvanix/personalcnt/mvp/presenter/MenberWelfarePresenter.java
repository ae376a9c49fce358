/*
 * Presenter that pairs the VipPricingContract model and view and issues two requests. It loads the
 * offer as a VipPriceListBean and creates an order for a chosen id. Each request is composed with
 * RxTransformers.applyLoading for the view and subscribed with an ErrorHandleSubscriber holding
 * mErrorHandler. Only a successful response passes data on; otherwise the view gets just the
 * server's message. Nothing is cached, so repeated calls send repeated requests.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CreateVipOrderBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.VipPriceListBean;
import com.renvanix.personalcnt.mvp.contract.VipPricingContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Personal VIP tab of the manager view: same offer and order as MemberBenefitsPresenter.
 */
public class MenberWelfarePresenter extends BasePresenter<VipPricingContract.Model, VipPricingContract.View> {
    /**
     * These four fields are not assigned by any code shown. onDestroy nulls each of them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MenberWelfarePresenter(VipPricingContract.Model model, VipPricingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared. Any later request would hand a null
        // mErrorHandler to its subscriber, because the handler is read at subscribe time.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The method name matches MemberBenefitsPresenter, but it calls fetchVipPricing and reports to
     * showPricing.
     */
    public void getVipPriceList() {
        mModel.fetchVipPricing()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VipPriceListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VipPriceListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showPricing(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The id goes to createPricingOrder as is. Success passes the CreateVipOrderBean to
     * showPricingOrder, and failure shows only the message.
     */
    public void createVipOrder(int iId) {
        mModel.createPricingOrder(iId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreateVipOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreateVipOrderBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showPricingOrder(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
