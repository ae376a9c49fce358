/*
 * Runs product searches for the comparison screen and hands each result page to the view. Both
 * methods send one model request through the loading transformer and report success through the
 * same showProductSearchResult callback, so the view cannot tell which method produced a page.
 * Unsuccessful responses go to showMessage, and failed requests go only to the injected
 * errorHandler.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.renvanix.salestls.mvp.contract.ProductSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 产品搜索
 */

public class ProductContrastPresenter extends BasePresenter<ProductSearchContract.Model, ProductSearchContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;//用于管理所有activity


    @Inject
    public ProductContrastPresenter(ProductSearchContract.Model model, ProductSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 对比搜索
     */
    public void search(String productName, int pageNumber) {

        // productName and pageNumber pass through unchanged; the caller has to track which page it
        // asked for.
        mModel.searchProducts(productName, pageNumber)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }


                    public void handleResponse(BaseResponse<ProductSearchBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showProductSearchResult(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 对比搜索，其余条件传空
     */
    public void searchFiltered(String productName, int pageNumber) {

        // Only the name and page come from the caller; the first and third arguments are fixed
        // empty strings.
        mModel.searchProductsFiltered("", productName, "", pageNumber)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }


                    public void handleResponse(BaseResponse<ProductSearchBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showProductSearchResult(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base cleanup, so a search started afterward would
        // subscribe with a null handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
