/*
 * Loads and shares product material. loadShareDetail fetches share data by id and share type, and
 * createShareLink serialises a ProductShareBean to JSON and asks the model for a link.
 * loadShareFiles fetches the file list for a product code. Each request reports only successful
 * responses to the view, and a response whose isSuccess is false produces no view call. Rx errors
 * are logged after the base handler has processed them.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.ProductSearchFileBean;
import com.renvanix.salestls.mvp.bean.ProductShareBean;
import com.renvanix.salestls.mvp.bean.ProductShareLinkBean;
import com.renvanix.salestls.mvp.contract.ProductShareContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ProductSharePresenter extends BasePresenter<ProductShareContract.Model, ProductShareContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ProductSharePresenter(ProductShareContract.Model model, ProductShareContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup, then releases the injected collaborators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取产品分享数据
     */
    public void loadShareDetail(int id, int sharetype) {
        mModel.fetchProductShare(id, sharetype)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductShareBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ProductShareBean> response) {
                        handleShareDetail(response);
                    }

                    public void handleShareDetail(BaseResponse<ProductShareBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showProductShare(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base handler has processed the error, the throwable is also
                        // written to the debug log under this presenter's TAG.
                        super.onError(t);
                        com.jess.arms.utils.LogUtils.debugInfo(TAG, "t====" + t);
                    }
                });
    }

    /**
     * 生成分享链接
     */
    public void createShareLink(ProductShareBean productShareBean) {
        // The bean travels as one JSON string built by Gson, so the request carries whatever
        // fields Gson serialises from ProductShareBean.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(productShareBean);
        mModel.fetchProductShareLink(json)
                .compose(RxTransformers.applyLoadingDialog(mRootView, mAppManager))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductShareLinkBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ProductShareLinkBean> response) {
                        handleShareLink(response);
                    }

                    public void handleShareLink(BaseResponse<ProductShareLinkBean> response) {
                        if (response.isSuccess()) {
                            // As with the detail request, the full response is passed on for the
                            // view to unpack.
                            mRootView.showProductShareLink(response);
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

    // 获取产品文件列表
    public void loadShareFiles(String productCode, String fileKeys) {
        mModel.fetchProductSearchFiles(productCode, fileKeys)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProductSearchFileBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ProductSearchFileBean>> response) {
                        handleShareFiles(response);
                    }

                    public void handleShareFiles(BaseResponse<List<ProductSearchFileBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showProductSearchFiles(response.getData());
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
}
