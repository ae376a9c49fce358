/*
 * Defines the MVP pair for recent shares. The model fetches the list with a start string and an
 * order mode. The view is an ErrorView that receives the list together with that start string.
 */
package com.renvanix.teamkit.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.teamkit.mvp.bean.RecentShareBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface RecentShareContract {
    interface RecentShareView extends ErrorView {
        void showRecentShares(String startStr, List<RecentShareBean> allData);
    }

    interface RecentShareModel extends IModel {
        /**
         * The start string and the status are marked as the form fields "timestamp" and
         * "orderMode".
         */
        Observable<BaseResponse<List<RecentShareBean>>> getRecentShares(@Field("timestamp") String startStr, @Field("orderMode")String status);
    }
}
