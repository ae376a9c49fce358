/*
 * Serves a work platform view with two separate loads: loadMenus fetches the menu list and
 * loadTrendChart fetches trend chart data. Each goes through the loading transformer with the root
 * view and the injected RxErrorHandler. A successful response passes its data to the view. A
 * failed menu response shows its message instead, while a failed chart response is dropped. The
 * four package-visible fields are injected after construction and cleared in onDestroy.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.renvanix.teamkit.mvp.contract.MenusContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Describe 工作平台
 */

public class WorkPlatformPresenter extends BasePresenter<MenusContract.MenusModel, MenusContract.MenusView> {
    /**
     * Both load methods build their subscribers with this handler, so it must be set before either
     * runs.
     */
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    public WorkPlatformPresenter(MenusContract.MenusModel model, MenusContract.MenusView rootView) {
        super(model, rootView);
    }

    /**
     * 获取菜单栏
     */
    public void loadMenus() {
        mModel.getMenus()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MenusBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MenusBean>> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<List<MenusBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showMenus(response.getData());
                        } else {
                            // The message from the response is shown as it is, and showMenus is
                            // not called, so the current menu stays unchanged.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取走势图
     */
    public void loadTrendChart() {
        // The menu and chart requests change no presenter fields, so they can be started in either
        // order or together.
        mModel.getTrendChartData()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TrendChartBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TrendChartBean> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<TrendChartBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showTrendChart(response.getData());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
