/*
 * Defines the MVP pair for a menu screen that also shows a trend chart. The model returns the menu
 * list and the chart data as two separate Observables, and each result has its own view callback.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MenusContract {
    interface MenusView extends IView {
        void showMenus(List<MenusBean> list);

        void showTrendChart(TrendChartBean trendChartBean);
    }

    interface MenusModel extends IModel {
        Observable<BaseResponse<List<MenusBean>>> getMenus();

        /**
         * Trend data is fetched apart from the menus, so the two can arrive in either order.
         */
        Observable<BaseResponse<TrendChartBean>> getTrendChartData();
    }
}
