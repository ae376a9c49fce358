/*
 * Defines the MVP pair for a trends list. The model fetches the list between a start and an end
 * date with a status. The view is an ErrorView and receives the list with its start date.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamkit.mvp.bean.TrendsListBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TrendsListContract {
    interface TrendsListView extends ErrorView {
        void showTrendsList(String startDate, List<TrendsListBean> trendsListBeanList);
    }

    interface TrendsListModel extends IModel {
        /**
         * All three parameters are strings, so the model sets the date format.
         */
        Observable<BaseResponse<List<TrendsListBean>>> getTrendsList(String startDate, String status, String endDate);
    }
}
