/*
 * Presenter that loads pages of commission orders. The last order id and page size go to the
 * model, and the observable is composed with RxTransformers.applyLoading for the view. An
 * ErrorHandleSubscriber on mErrorHandler receives the answer. Success hands the page to the view
 * together with the caller's load type, and failure only shows the server's message.
 */
package com.renvanix.personalcnt.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.personalcnt.mvp.bean.CommissionMainListBean;
import com.renvanix.personalcnt.mvp.contract.CommissionMainContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Commission orders: the first page ("") or the next one ("more") after the last order id.
 */
public class MyAppointmentActivityPresenter extends BasePresenter<CommissionMainContract.Model, CommissionMainContract.View> {
    /**
     * These four fields are not set by any code shown. onDestroy clears them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyAppointmentActivityPresenter(CommissionMainContract.Model model, CommissionMainContract.View rootView) {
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

    /**
     * loadType never goes to the server; the anonymous subscriber captures it and hands it back to
     * the view untouched. For example, loadCommissionList(id, 10, "more") calls
     * fetchCommissionMain(id, 10) and, on success, showCommissionMain(data, "more"). The view
     * decides from that tag whether to replace or extend its list.
     */
    public void loadCommissionList(String lastOrderId, int pageSize, String loadType) {
        mModel.fetchCommissionMain(lastOrderId, pageSize)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommissionMainListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommissionMainListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showCommissionMain(response.getData(), loadType);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
