/*
 * Declares a month matter detail screen: the Model fetches one calendar entry by id, deletes it or
 * marks it complete. The View shows the detail or hears an action finished.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.canlendar.MonthMatterDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface MonthMatterDetailContract {

    interface View extends IView {
        void showMonthMatterDetail(MonthMatterDetailBean entity);

        void onActionDone();
    }

    interface Model extends IModel {

        /**
         * Each method takes the same iCalendarId string, annotated with that Retrofit form-field
         * name.
         */
        Observable<BaseResponse<MonthMatterDetailBean>> fetchMonthMatterDetail
                (@Field("iCalendarId") String iCalendarId);

        Observable<BaseResponse> deleteMonthMatter(@Field("iCalendarId") String iCalendarId);

        Observable<BaseResponse> completeMonthMatter(@Field("iCalendarId") String iCalendarId);
    }
}
