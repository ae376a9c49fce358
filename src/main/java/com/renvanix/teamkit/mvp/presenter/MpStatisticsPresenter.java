/*
 * Loads trend chart data for its view. loadTrendChart asks the model for a BaseResponse, runs the
 * stream through the shared loading transformer with the root view, and passes the data to
 * showTrendChart only when the response reports success. The four package-visible fields are
 * filled from outside after construction and cleared in onDestroy.
 */
package com.renvanix.teamkit.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.renvanix.teamkit.mvp.contract.TrendChartContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Describe 统计走势图
 */

public class MpStatisticsPresenter extends BasePresenter<TrendChartContract.TrendChartModel, TrendChartContract.TrendChartView> {
    /**
     * Must be set before loadTrendChart is called, since the error subscriber is built with it;
     * after onDestroy it is null.
     */
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    public MpStatisticsPresenter(TrendChartContract.TrendChartModel model, TrendChartContract.TrendChartView rootView) {
        super(model, rootView);
    }

    /**
     * 获取走势图数据
     */
    public void loadTrendChart() {
        mModel.getTrendChart()
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TrendChartBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TrendChartBean> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<TrendChartBean> response) {
                        // A response that is not successful is dropped without telling the view.
                        if (response.isSuccess()){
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
