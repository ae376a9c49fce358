/*
 * Presenter that runs two VIP requests through its model and reports each outcome to the view.
 * Both follow one path: the model's observable is composed with RxTransformers.applyLoading for
 * the view, then an ErrorHandleSubscriber built with mErrorHandler receives the response. A
 * successful response hands its data to the view, and any other response only shows the server's
 * message text. No result is stored here, so each call issues a new request.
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
import com.renvanix.personalcnt.mvp.contract.VipPriceListContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Personal VIP: loads the offer and the membership state, creates an order for a price.
 */
public class MemberBenefitsPresenter extends BasePresenter<VipPriceListContract.Model, VipPriceListContract.View> {
    /**
     * None of the code shown assigns these four fields. onDestroy clears all of them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MemberBenefitsPresenter(VipPriceListContract.Model model, VipPriceListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the references are dropped. Because each request reads
        // mErrorHandler when it subscribes, a request started after this point passes null to its
        // subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The offer and the membership state arrive together in one VipPriceListBean, and it goes to
     * showVipPrices as a whole.
     */
    public void getVipPriceList() {
        mModel.fetchVipPrices()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VipPriceListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VipPriceListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showVipPrices(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * iId is passed to the model unchanged. A successful order goes to showVipOrder, while a
     * rejected one reaches the view only as showMessage text.
     */
    public void createVipOrder(int iId) {
        mModel.createVipOrder(iId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreateVipOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreateVipOrderBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showVipOrder(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
