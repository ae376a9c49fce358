/*
 * Edits sales tools. loadSaleTools fetches the sales management list for display, and saveSaleTool
 * submits an id with a value and tells the view to refresh when the server accepts it. Both calls
 * go through applyLoadingDialog and react only to successful responses. A failed response produces
 * no view call, and Rx errors are logged after the base handler runs.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.SaleManageListBean;
import com.renvanix.salestls.mvp.contract.SaleManageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SaleToolEditingPresenter extends BasePresenter<SaleManageContract.Model, SaleManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SaleToolEditingPresenter(SaleManageContract.Model model, SaleManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 保存
     */
    public void saveSaleTool(String id, String s) {
        mModel.submitSaleManageAction(id,s)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        handleSaveResult(response);
                    }

                    public void handleSaveResult(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The presenter keeps no copy of the list, so after a save the
                            // displayed data changes only through the view's refreshSaleManage.
                            mRootView.refreshSaleManage();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The throwable is written to the debug log after the base handler has
                        // processed it.
                        com.jess.arms.utils.LogUtils.debugInfo(TAG, "t====" + t);
                    }
                });
    }

    /**
     * 获取销售管理列表
     */
    public void loadSaleTools() {
        mModel.fetchSaleManageList()
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaleManageListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<SaleManageListBean> response) {
                        handleSaleManageList(response);
                    }

                    public void handleSaleManageList(BaseResponse<SaleManageListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showSaleManageList(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        com.jess.arms.utils.LogUtils.debugInfo(TAG, "t====" + t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected collaborators are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
