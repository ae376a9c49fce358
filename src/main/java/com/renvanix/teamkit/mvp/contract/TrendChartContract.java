/*
 * Defines the MVP pair for a trend chart. The model fetches a TrendChartBean with no arguments,
 * and the view shows it.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TrendChartContract {
    interface TrendChartView extends IView {
        void showTrendChart(TrendChartBean trendChartBean);
    }

    interface TrendChartModel extends IModel {
        Observable<BaseResponse<TrendChartBean>> getTrendChart();
    }
}
