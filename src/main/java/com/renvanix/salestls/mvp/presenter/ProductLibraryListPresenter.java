/*
 * Fills the product library list screen in two steps: it loads the categories under a product
 * scope and then, unprompted, the products of the first category. loadSubItemsOfScope calls
 * loadProductList itself on a non-empty result, so one call can show two loading dialogs in turn.
 * The view may also call loadProductList directly with another category id. toggleProductRequest
 * sends a save or cancel for one product and reports only failures.
 */
package com.renvanix.salestls.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.bean.SubItemsOfScopeBean;
import com.renvanix.salestls.mvp.contract.SubItemsContract;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 产品库列表主界面
 */

public class ProductLibraryListPresenter extends BasePresenter<SubItemsContract.Model, SubItemsContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;//用于管理所有activity

    @Inject
    public ProductLibraryListPresenter(SubItemsContract.Model model, SubItemsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 产品作用域下品类列表
     */
    public void loadSubItemsOfScope(String productScope) {

        // String.valueOf on a String returns it unchanged, or the text null for a null scope;
        // loadProductList below receives the raw value instead.
        mModel.fetchSubItemsOfScope(String.valueOf(productScope))
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<List<SubItemsOfScopeBean>> response) {
                        if (response.isSuccess()) {
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(response));
                            // A null or empty list shows the empty state and skips the product
                            // request; otherwise the item at index 0 is the category whose
                            // products are loaded.
                            if (response.getData() != null && response.getData().size() > 0) {
                                mRootView.showSubItemsOfScope(response.getData());
                                // Starts the second request from inside this callback, so the
                                // product list always follows the category list for the same
                                // scope.
                                loadProductList(productScope, response.getData().get(0).getItemId());

                            } else {
                                mRootView.showSubItemsEmpty();
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 产品作用域和品类id下的产品列表
     */
    public void loadProductList(String productScope, String productClass) {

        mModel.fetchProductList(productScope, productClass)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }


                    public void handleResponse(BaseResponse<List<ProductListBean>> response) {
                        if (response.isSuccess()) {
                            com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(response));
                            // The list goes to the view as returned, even when it is null or
                            // empty.
                            mRootView.showProductList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 产品点赞/取消点赞/收藏/取消收藏
     * operation:  save/cancel
     */
    public void toggleProductRequest(int status, String productId) {
        // status 0 sends save and any other value sends cancel; for example, 1 and 2 both cancel.
        mModel.submitProductRequest(status == 0 ? "save" : "cancel", "1", productId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        // A successful toggle changes nothing here; only failures reach the view,
                        // so the caller must already have updated its own display.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup, so no request should start once the presenter is
        // destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
